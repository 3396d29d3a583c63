package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupFailoverResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupFailoverResult", propOrder = {
    "state",
    "error",
    "warnings",
    "targetDevices",
    "recoveryPoint"
})
public class GroupFailoverResult {

    // key and id are both attributes, so neither appears in propOrder. Either is null when absent.
    @XmlAttribute(name = "key")
    protected String key;
    // Elements are written as State, Error, Warnings, TargetDevices, RecoveryPoint, as propOrder
    // sets. The field order here does not matter.
    @XmlElement(name = "State")
    protected DeviceState state;
    // Error and Warnings are optional and null when absent. Nothing here stops State and Error
    // from being set together.
    @XmlElement(name = "Error")
    protected Error error;
    @XmlElement(name = "Warnings")
    protected Warnings warnings;
    @XmlAttribute(name = "id")
    protected String id;
    // This wrapper is the nested TargetDevices class below. It is not
    // FailoverResults.TargetDevices, whose entries are DeviceFailoverResult.
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;
    @XmlElement(name = "RecoveryPoint")
    protected RecoveryPoint recoveryPoint;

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
     * Gets the value of the recoveryPoint property.
     */
    public RecoveryPoint getRecoveryPoint() {
        return recoveryPoint;
    }

    /**
     * Sets the value of the recoveryPoint property.
     */
    public void setRecoveryPoint(RecoveryPoint value) {
        this.recoveryPoint = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetDevice"
    })
    public static class TargetDevices {

        // The same short name, TargetDevice, is nested in GroupSnapshot too. Code outside this
        // class has to qualify it to pick the right one.
        @XmlElement(name = "TargetDevice")
        protected List<TargetDevice> targetDevice;

        /**
         * Gets the value of the targetDevice property: the live list, created on first use.
         */
        public List<TargetDevice> getTargetDevice() {
            // Built on first read so callers never get null. An empty list writes no TargetDevice
            // elements.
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
            "identity",
            "state"
        })
        public static class TargetDevice {

            // id and key are attributes outside propOrder. Only Identity and State are ordered
            // child elements.
            @XmlAttribute(name = "id")
            protected String id;
            // Identity is written before State. Both are null when their elements are absent.
            @XmlElement(name = "Identity")
            protected Identity identity;
            @XmlElement(name = "State")
            protected DeviceState state;
            @XmlAttribute(name = "key")
            protected String key;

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
        }
    }
}
