package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroup", propOrder = {
    "snapshot",
    "targetDevices",
    "state",
    "name"
})
public class TargetGroup {

    // A group-level GroupSnapshot, unlike TargetDevice's DeviceSnapshot.
    @XmlElement(name = "Snapshot")
    protected GroupSnapshot snapshot;
    // This is the package TargetDevices, so member devices carry full TargetDevice descriptions.
    // It is written between Snapshot and State.
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;
    // key and id are attributes, outside propOrder. Element order is Snapshot, TargetDevices,
    // State, Name.
    @XmlAttribute(name = "key")
    protected String key;
    // Shares DeviceState with TargetDevice.
    @XmlElement(name = "State")
    protected DeviceState state;
    // Name is written last among elements, even though id is declared after it.
    @XmlElement(name = "Name")
    protected String name;
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the snapshot property.
     */
    public GroupSnapshot getSnapshot() {
        return snapshot;
    }

    /**
     * Sets the value of the snapshot property.
     */
    public void setSnapshot(GroupSnapshot value) {
        this.snapshot = value;
    }

    /**
     * Gets the value of the targetDevices property.
     */
    public TargetDevices getTargetDevices() {
        return targetDevices;
    }

    /**
     * Sets the value of the targetDevices property.
     */
    public void setTargetDevices(TargetDevices value) {
        this.targetDevices = value;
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
}
