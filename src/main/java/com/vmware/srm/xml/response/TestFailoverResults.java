package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TestFailoverResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestFailoverResults", propOrder = {
    "targetGroups",
    "targetDevices",
    "storagePorts"
})
public class TestFailoverResults {

    // TargetGroups and TargetDevices resolve to the nested classes below, which shadow the package
    // types of the same names. StoragePorts is the package type, since nothing nested shadows it.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;
    // Written last, after groups and devices, per propOrder. A null value omits the StoragePorts
    // element.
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

        // TargetDevice here names the class nested just below, not the package TargetDevice. Each
        // entry carries only a key, Error, Snapshot and Warnings, with no name, state or identity.
        @XmlElement(name = "TargetDevice")
        protected List<TargetDevice> targetDevice;

        /**
         * Gets the value of the targetDevice property: the live list, created on first use.
         */
        public List<TargetDevice> getTargetDevice() {
            // Created on first read so callers can add entries. There is no setter, and JAXB
            // writes the field directly.
            if (targetDevice == null) {
                targetDevice = new ArrayList<TargetDevice>();
            }
            return this.targetDevice;
        }

        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "error",
            "snapshot",
            "warnings"
        })
        public static class TargetDevice {

            // Error, Snapshot and Warnings are written in that order. Nothing here makes Error and
            // Snapshot exclusive, and null ones are omitted.
            @XmlElement(name = "Error")
            protected Error error;
            // Device results use DeviceSnapshot. The group entries below use GroupSnapshot.
            @XmlElement(name = "Snapshot")
            protected DeviceSnapshot snapshot;
            // An attribute, so it is absent from propOrder. This entry has a key but no id
            // attribute.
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
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetGroup"
    })
    public static class TargetGroups {

        // TargetGroup here is the nested result class below, not the package TargetGroup with its
        // name, state and member devices.
        @XmlElement(name = "TargetGroup")
        protected List<TargetGroup> targetGroup;

        /**
         * Gets the value of the targetGroup property: the live list, created on first use.
         */
        public List<TargetGroup> getTargetGroup() {
            // Never null once read. An absent or empty list writes no TargetGroup elements.
            if (targetGroup == null) {
                targetGroup = new ArrayList<TargetGroup>();
            }
            return this.targetGroup;
        }

        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "error",
            "snapshot",
            "warnings"
        })
        public static class TargetGroup {

            // Same shape as the device entry above except for the snapshot type. Both keep the
            // order Error, Snapshot, Warnings.
            @XmlElement(name = "Error")
            protected Error error;
            // GroupSnapshot rather than DeviceSnapshot is the only field type that differs from a
            // device result.
            @XmlElement(name = "Snapshot")
            protected GroupSnapshot snapshot;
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
    }
}
