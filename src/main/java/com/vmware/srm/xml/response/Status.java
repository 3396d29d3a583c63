package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Status complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Status", propOrder = {
    "error"
})
public class Status {

    // TargetDeviceStatus and TargetGroupStatus extend this type, so this Error element is written
    // before any element a subclass declares.
    @XmlElement(name = "Error")
    protected Error error;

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
}
