package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FailoverResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverResults", propOrder = {
    "targetGroups",
    "targetDevices",
    "storagePorts"
})
public class FailoverResults {

    // Output order follows propOrder: TargetGroups, then TargetDevices, then StoragePorts. Each
    // wrapper is optional and null when absent.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;
    @XmlElement(name = "StoragePorts")
    protected StoragePorts storagePorts;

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
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetDevice"
    })
    public static class TargetDevices {

        // Per-device results use DeviceFailoverResult. This is a separate type from the
        // TargetDevice class nested in GroupFailoverResult.
        @XmlElement(name = "TargetDevice")
        protected List<DeviceFailoverResult> targetDevice;

        /**
         * Gets the value of the targetDevice property: the live list, created on first use.
         */
        public List<DeviceFailoverResult> getTargetDevice() {
            // Built on first read so callers never get null. An empty list writes no TargetDevice
            // elements.
            if (targetDevice == null) {
                targetDevice = new ArrayList<DeviceFailoverResult>();
            }
            return this.targetDevice;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetGroup"
    })
    public static class TargetGroups {

        // One GroupFailoverResult per TargetGroup element, kept in document order.
        @XmlElement(name = "TargetGroup")
        protected List<GroupFailoverResult> targetGroup;

        /**
         * Gets the value of the targetGroup property: the live list, created on first use.
         */
        public List<GroupFailoverResult> getTargetGroup() {
            // Built on first read so callers never get null. An empty list writes no TargetGroup
            // elements.
            if (targetGroup == null) {
                targetGroup = new ArrayList<GroupFailoverResult>();
            }
            return this.targetGroup;
        }
    }
}
