package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetDeviceStatusResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDeviceStatusResults", propOrder = {
    "targetGroups",
    "targetDevices"
})
public class TargetDeviceStatusResults {

    // TargetGroups and TargetDevices resolve to the nested classes below, not the package types of
    // the same names. Their lists hold TargetGroupStatus and TargetDeviceStatus entries. Groups
    // are written before devices.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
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
        "targetDevice"
    })
    public static class TargetDevices {

        // Holds TargetDeviceStatus, not the package TargetDevice description.
        @XmlElement(name = "TargetDevice")
        protected List<TargetDeviceStatus> targetDevice;

        /**
         * Gets the value of the targetDevice property: the live list, created on first use.
         */
        public List<TargetDeviceStatus> getTargetDevice() {
            // Created on first read, so callers never see null. There is no setter, and JAXB
            // writes the field directly.
            if (targetDevice == null) {
                targetDevice = new ArrayList<TargetDeviceStatus>();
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

        // Holds TargetGroupStatus entries, so each carries Error, Warnings and Success, plus a key
        // attribute.
        @XmlElement(name = "TargetGroup")
        protected List<TargetGroupStatus> targetGroup;

        /**
         * Gets the value of the targetGroup property: the live list, created on first use.
         */
        public List<TargetGroupStatus> getTargetGroup() {
            // An absent or empty list writes no TargetGroup elements inside the wrapper.
            if (targetGroup == null) {
                targetGroup = new ArrayList<TargetGroupStatus>();
            }
            return this.targetGroup;
        }
    }
}
