package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsistencyGroupStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsistencyGroupStatus", propOrder = {
    "error",
    "success",
    "warnings"
})
public class ConsistencyGroupStatus {

    // Error and Success are separate optional elements. Nothing here stops both being set or both
    // being null, so readers should check each one.
    @XmlElement(name = "Error")
    protected Error error;
    @XmlElement(name = "Success")
    protected Success success;
    // This is an attribute, outside propOrder. Elements are written Error, Success, Warnings.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "Warnings")
    protected Warnings warnings;

    /**
     * Gets the value of the error property.
     */
    public Error getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     */
    public void setError(Error value) {
        this.error = value;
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
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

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
}
