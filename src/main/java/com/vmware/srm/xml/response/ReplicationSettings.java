package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationSettings complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSettings", propOrder = {
    "consistencyGroups",
    "sourceDevices"
})
public class ReplicationSettings {

    // Inside this class these names resolve to the nested classes below, whose lists hold
    // ReplicationSettingsById entries.
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;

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

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "consistencyGroup"
    })
    public static class ConsistencyGroups {

        // With FIELD access JAXB fills this field directly during unmarshalling; it stays null
        // when no ConsistencyGroup element is present, until the getter runs.
        @XmlElement(name = "ConsistencyGroup")
        protected List<ReplicationSettingsById> consistencyGroup;

        /**
         * Gets the value of the consistencyGroup property: the live list, created on first use.
         */
        public List<ReplicationSettingsById> getConsistencyGroup() {
            // There is no setter: callers add to the returned list, and those entries are what
            // gets marshalled. An empty list writes no child elements.
            if (consistencyGroup == null) {
                consistencyGroup = new ArrayList<ReplicationSettingsById>();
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

        @XmlElement(name = "SourceDevice")
        protected List<ReplicationSettingsById> sourceDevice;

        /**
         * Gets the value of the sourceDevice property: the live list, created on first use.
         */
        public List<ReplicationSettingsById> getSourceDevice() {
            // Same lazy rule as getConsistencyGroup; the list is returned without copying, so
            // changes through it change this object.
            if (sourceDevice == null) {
                sourceDevice = new ArrayList<ReplicationSettingsById>();
            }
            return this.sourceDevice;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetDevices {

    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetGroups {

    }
}
