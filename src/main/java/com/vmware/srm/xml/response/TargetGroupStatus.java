package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetGroupStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroupStatus", propOrder = {
    "warnings",
    "success"
})
public class TargetGroupStatus extends Status {

    // Extends Status, so the inherited Error is written first, then Warnings, then Success.
    // Nothing here stops Error and Success from both being set.
    @XmlElement(name = "Warnings")
    protected Warnings warnings;
    @XmlElement(name = "Success")
    protected Success success;
    // An attribute, so it stays out of propOrder. Null omits it.
    @XmlAttribute(name = "key")
    protected String key;

    /**
     * Gets the value of the warnings property.
     */
    public Warnings getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     */
    public void setWarnings(Warnings value) {
        this.warnings = value;
    }

    /**
     * Gets the value of the success property.
     */
    public Success getSuccess() {
        return success;
    }

    /**
     * Sets the value of the success property.
     */
    public void setSuccess(Success value) {
        this.success = value;
    }

    /**
     * Gets the value of the key property.
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     */
    public void setKey(String value) {
        this.key = value;
    }
}
