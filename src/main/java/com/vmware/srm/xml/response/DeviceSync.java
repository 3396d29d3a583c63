package com.vmware.srm.xml.response;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceSync complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSync", propOrder = {
    "status",
    "remainingTimeEstimate",
    "progress"
})
public class DeviceSync {

    // id is an attribute and sits outside propOrder. It is null when the attribute is absent.
    @XmlAttribute(name = "id")
    protected String id;
    // Holds a DeviceSyncStatus, or null when the Status element is absent.
    @XmlElement(name = "Status")
    protected DeviceSyncStatus status;
    // BigInteger is JAXB's mapping for an unbounded XML integer. No range or unit is checked here,
    // and null means the element was absent.
    @XmlElement(name = "RemainingTimeEstimate")
    protected BigInteger remainingTimeEstimate;
    // Like the estimate, Progress is stored unchecked. No bound is enforced by this class.
    @XmlElement(name = "Progress")
    protected BigInteger progress;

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
     * Gets the value of the status property.
     */
    public DeviceSyncStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     */
    public void setStatus(DeviceSyncStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the remainingTimeEstimate property.
     */
    public BigInteger getRemainingTimeEstimate() {
        return remainingTimeEstimate;
    }

    /**
     * Sets the value of the remainingTimeEstimate property.
     */
    public void setRemainingTimeEstimate(BigInteger value) {
        this.remainingTimeEstimate = value;
    }

    /**
     * Gets the value of the progress property.
     */
    public BigInteger getProgress() {
        return progress;
    }

    /**
     * Sets the value of the progress property.
     */
    public void setProgress(BigInteger value) {
        this.progress = value;
    }
}
