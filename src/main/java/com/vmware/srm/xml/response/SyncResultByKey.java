package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SyncResultByKey complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncResultByKey", propOrder = {
    "error",
    "deviceSync",
    "warnings"
})
public class SyncResultByKey {

    // propOrder, not declaration order, decides output: Error, then DeviceSync, then Warnings.
    // Renaming a field without updating propOrder makes JAXB reject the class when the context is
    // built.
    @XmlElement(name = "Error")
    protected Error error;
    @XmlElement(name = "DeviceSync")
    protected DeviceSync deviceSync;
    // An attribute, so it is left out of propOrder. This result is keyed, where SyncResultById
    // uses an id.
    @XmlAttribute(name = "key")
    protected String key;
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
