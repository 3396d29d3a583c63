package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SyncResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncResults", propOrder = {
    "targetGroups",
    "sourceDevices",
    "consistencyGroups",
    "targetDevices"
})
public class SyncResults {

    // TargetGroups, SourceDevices, ConsistencyGroups and TargetDevices here resolve to the nested
    // classes below, which shadow the same-named package types. Their lists hold per-item sync
    // results, not group or device descriptions.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    // Each wrapper is written only if set. Null omits the whole element, while a set wrapper with
    // an empty list writes an empty element.
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;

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
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "consistencyGroup"
    })
    public static class ConsistencyGroups {

        // Named "" so the type is anonymous and local to this element. Consistency groups and
        // source devices are reported by id through SyncResultById.
        @XmlElement(name = "ConsistencyGroup")
        protected List<SyncResultById> consistencyGroup;

        /**
         * Gets the value of the consistencyGroup property: the live list, created on first use.
         */
        public List<SyncResultById> getConsistencyGroup() {
            // Created on first read so callers never see null. An absent or empty list marshals no
            // ConsistencyGroup elements.
            if (consistencyGroup == null) {
                consistencyGroup = new ArrayList<SyncResultById>();
            }
            return this.consistencyGroup;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceDevice"
    })
    public static class SourceDevices {

        // Holds SyncResultById, not the package SourceDevice, even though the element name
        // matches.
        @XmlElement(name = "SourceDevice")
        protected List<SyncResultById> sourceDevice;

        /**
         * Gets the value of the sourceDevice property: the live list, created on first use.
         */
        public List<SyncResultById> getSourceDevice() {
            if (sourceDevice == null) {
                sourceDevice = new ArrayList<SyncResultById>();
            }
            return this.sourceDevice;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetDevice"
    })
    public static class TargetDevices {

        // Target devices and target groups are reported by key through SyncResultByKey.
        @XmlElement(name = "TargetDevice")
        protected List<SyncResultByKey> targetDevice;

        /**
         * Gets the value of the targetDevice property: the live list, created on first use.
         */
        public List<SyncResultByKey> getTargetDevice() {
            // Never null once read. JAXB and callers both add to this same list.
            if (targetDevice == null) {
                targetDevice = new ArrayList<SyncResultByKey>();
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

        // Holds SyncResultByKey entries, not the package TargetGroup.
        @XmlElement(name = "TargetGroup")
        protected List<SyncResultByKey> targetGroup;

        /**
         * Gets the value of the targetGroup property: the live list, created on first use.
         */
        public List<SyncResultByKey> getTargetGroup() {
            if (targetGroup == null) {
                targetGroup = new ArrayList<SyncResultByKey>();
            }
            return this.targetGroup;
        }
    }
}
