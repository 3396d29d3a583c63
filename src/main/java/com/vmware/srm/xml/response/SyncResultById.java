package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SyncResultById complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncResultById", propOrder = {
    "deviceSync",
    "error"
})
public class SyncResultById {

    // An attribute, so it stays out of propOrder. Elements are written as DeviceSync, then Error.
    @XmlAttribute(name = "id")
    protected String id;
    // Nothing here keeps DeviceSync and Error exclusive. Both, one or neither may be set, and each
    // null one is simply not written.
    @XmlElement(name = "DeviceSync")
    protected DeviceSync deviceSync;
    @XmlElement(name = "Error")
    protected Error error;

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
     * Gets the value of the deviceSync property.
     */
    public DeviceSync getDeviceSync() {
        return deviceSync;
    }

    /**
     * Sets the value of the deviceSync property.
     */
    public void setDeviceSync(DeviceSync value) {
        this.deviceSync = value;
    }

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
