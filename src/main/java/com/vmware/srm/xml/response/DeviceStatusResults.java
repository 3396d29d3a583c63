package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceStatusResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceStatusResults", propOrder = {
    "consistencyGroups",
    "devices"
})
public class DeviceStatusResults {

    // Both wrappers are optional. A null field means the element was absent, which is not the same
    // as a wrapper that is present but has an empty list.
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    @XmlElement(name = "Devices")
    protected Devices devices;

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
     * Gets the value of the devices property.
     */
    public Devices getDevices() {
        return devices;
    }

    /**
     * Sets the value of the devices property.
     */
    public void setDevices(Devices value) {
        this.devices = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "consistencyGroup"
    })
    public static class ConsistencyGroups {

        // ConsistencyGroup children are added here in document order. There is no setter, so
        // callers change the list the getter returns.
        @XmlElement(name = "ConsistencyGroup")
        protected List<ConsistencyGroupStatus> consistencyGroup;

        /**
         * Gets the value of the consistencyGroup property: the live list, created on first use.
         */
        public List<ConsistencyGroupStatus> getConsistencyGroup() {
            // Built on first read so callers never get null. An empty list writes no
            // ConsistencyGroup elements.
            if (consistencyGroup == null) {
                consistencyGroup = new ArrayList<ConsistencyGroupStatus>();
            }
            return this.consistencyGroup;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "device"
    })
    public static class Devices {

        // Device children are kept in document order. The list is changed only through the
        // getter's live list.
        @XmlElement(name = "Device")
        protected List<DeviceStatus> device;

        /**
         * Gets the value of the device property: the live list, created on first use.
         */
        public List<DeviceStatus> getDevice() {
            if (device == null) {
                device = new ArrayList<DeviceStatus>();
            }
            return this.device;
        }
    }
}
