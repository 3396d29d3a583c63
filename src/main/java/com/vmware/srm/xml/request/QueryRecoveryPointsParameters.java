package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access; propOrder writes ArrayId first, then TargetGroups, then TargetDevices.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryRecoveryPointsParameters", propOrder = {
        "arrayId",
        "targetGroups",
        "targetDevices"
})
public class QueryRecoveryPointsParameters {

    // Required in the schema; setting it to null is not blocked here.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // Optional; it may be set together with TargetDevices or on its own, and nothing here requires
    // either one.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    // Optional; when null, no TargetDevices element is written.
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
