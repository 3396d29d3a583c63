package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access, so binding uses the fields; propOrder fixes the order in which child elements are
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrepareFailoverParameters", propOrder = {
        "arrayId",
        "consistencyGroups",
        "sourceDevices"
})
public class PrepareFailoverParameters {

    // Required in the schema, but a null value is not rejected here; that check is left to
    // validation, if any.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // Optional; when null, no ConsistencyGroups element is written.
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    // Optional; when null, no SourceDevices element is written.
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;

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
}
