package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetDevice complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDevice", propOrder = {
    "snapshot",
    "state",
    "name",
    "identity"
})
public class TargetDevice {

    // key and id are attributes and so sit outside propOrder. Elements are written as Snapshot,
    // State, Name, Identity, regardless of field order.
    @XmlAttribute(name = "key")
    protected String key;
    // A device-level DeviceSnapshot. TargetGroup uses GroupSnapshot instead.
    @XmlElement(name = "Snapshot")
    protected DeviceSnapshot snapshot;
    @XmlElement(name = "State")
    protected DeviceState state;
    @XmlElement(name = "Name")
    protected String name;
    // Both key and id may be present. This class neither requires nor relates them.
    @XmlAttribute(name = "id")
    protected String id;
    // Declared after id but written last among elements, following Name per propOrder.
    @XmlElement(name = "Identity")
    protected Identity identity;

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
     * Gets the value of the snapshot property.
     */
    public DeviceSnapshot getSnapshot() {
        return snapshot;
    }

    /**
     * Sets the value of the snapshot property.
     */
    public void setSnapshot(DeviceSnapshot value) {
        this.snapshot = value;
    }

    /**
     * Gets the value of the state property.
     */
    public DeviceState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     */
    public void setState(DeviceState value) {
        this.state = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the identity property.
     */
    public Identity getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     */
    public void setIdentity(Identity value) {
        this.identity = value;
    }
}
