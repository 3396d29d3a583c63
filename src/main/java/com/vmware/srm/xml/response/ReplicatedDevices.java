package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicatedDevices complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicatedDevices", propOrder = {
    "targetDevices",
    "storagePorts",
    "targetGroups",
    "consistencyGroups",
    "sourceDevices"
})
public class ReplicatedDevices {

    // With no imports, these field types resolve to top-level classes of this package, not to the
    // nested classes of the same names in ReplicationSettings or SourceDeviceStatusResults, which
    // are only in scope inside those classes.
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;
    @XmlElement(name = "StoragePorts")
    protected StoragePorts storagePorts;
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    // Every element field must appear in propOrder or creating the JAXB context fails; null
    // members are simply left out when marshalling.
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;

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
     * Gets the value of the storagePorts property.
     */
    public StoragePorts getStoragePorts() {
        return storagePorts;
    }

    /**
     * Sets the value of the storagePorts property.
     */
    public void setStoragePorts(StoragePorts value) {
        this.storagePorts = value;
    }

    /**
     * Gets the value of the targetGroups property.
     */
    public TargetGroups getTargetGroups() {
        return targetGroups;
    }

    /**
     * Sets the value of the targetGroups property.
     */
    public void setTargetGroups(TargetGroups value) {
        this.targetGroups = value;
    }

    /**
     * Gets the value of the consistencyGroups property.
     */
    public ConsistencyGroups getConsistencyGroups() {
        return consistencyGroups;
    }

    /**
     * Sets the value of the consistencyGroups property.
     */
    public void setConsistencyGroups(ConsistencyGroups value) {
        this.consistencyGroups = value;
    }

    /**
     * Gets the value of the sourceDevices property.
     */
    public SourceDevices getSourceDevices() {
        return sourceDevices;
    }

    /**
     * Sets the value of the sourceDevices property.
     */
    public void setSourceDevices(SourceDevices value) {
        this.sourceDevices = value;
    }
}
