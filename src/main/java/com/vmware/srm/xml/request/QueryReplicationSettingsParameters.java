package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access, with the six child elements written in propOrder order; reordering the entries
 * changes the document that is produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReplicationSettingsParameters", propOrder = {
        "arrayId",
        "peerArrayId",
        "consistencyGroups",
        "sourceDevices",
        "targetGroups",
        "targetDevices"
})
public class QueryReplicationSettingsParameters {

    // Required in the schema; the setter accepts null without complaint.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // Also required and separate from ArrayId; nothing here checks that the two values differ.
    @XmlElement(name = "PeerArrayId", required = true)
    protected String peerArrayId;
    // ConsistencyGroups and SourceDevices are optional, and nothing here forces either one to be
    // set.
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;
    // TargetGroups and TargetDevices are optional and are omitted from the output when null.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;

    /**
     * Gets the value of the arrayId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getArrayId() {
        return arrayId;
    }

    /**
     * Sets the value of the arrayId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setArrayId(String value) {
        this.arrayId = value;
    }

    /**
     * Gets the value of the peerArrayId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPeerArrayId() {
        return peerArrayId;
    }

    /**
     * Sets the value of the peerArrayId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPeerArrayId(String value) {
        this.peerArrayId = value;
    }

    /**
     * Gets the value of the consistencyGroups property.
     *
     * @return
     *     possible object is
     *     {@link ConsistencyGroups }
     *
     */
    public ConsistencyGroups getConsistencyGroups() {
        return consistencyGroups;
    }

    /**
     * Sets the value of the consistencyGroups property.
     *
     * @param value
     *     allowed object is
     *     {@link ConsistencyGroups }
     *
     */
    public void setConsistencyGroups(ConsistencyGroups value) {
        this.consistencyGroups = value;
    }

    /**
     * Gets the value of the sourceDevices property.
     *
     * @return
     *     possible object is
     *     {@link SourceDevices }
     *
     */
    public SourceDevices getSourceDevices() {
        return sourceDevices;
    }

    /**
     * Sets the value of the sourceDevices property.
     *
     * @param value
     *     allowed object is
     *     {@link SourceDevices }
     *
     */
    public void setSourceDevices(SourceDevices value) {
        this.sourceDevices = value;
    }

    /**
     * Gets the value of the targetGroups property.
     *
     * @return
     *     possible object is
     *     {@link TargetGroups }
     *
     */
    public TargetGroups getTargetGroups() {
        return targetGroups;
    }

    /**
     * Sets the value of the targetGroups property.
     *
     * @param value
     *     allowed object is
     *     {@link TargetGroups }
     *
     */
    public void setTargetGroups(TargetGroups value) {
        this.targetGroups = value;
    }

    /**
     * Gets the value of the targetDevices property.
     *
     * @return
     *     possible object is
     *     {@link TargetDevices }
     *
     */
    public TargetDevices getTargetDevices() {
        return targetDevices;
    }

    /**
     * Sets the value of the targetDevices property.
     *
     * @param value
     *     allowed object is
     *     {@link TargetDevices }
     *
     */
    public void setTargetDevices(TargetDevices value) {
        this.targetDevices = value;
    }

}
