package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SourceDeviceStatusResults complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceDeviceStatusResults", propOrder = {
    "consistencyGroups",
    "sourceDevices"
})
public class SourceDeviceStatusResults {

    // Inside this class these names resolve to the nested classes below, so their entries are
    // ConsistencyGroupStatus and SourceDeviceStatus, not the ReplicationSettingsById used by
    // ReplicationSettings' classes of the same names.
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

        // The ConsistencyGroups wrapper element comes from this class; each ConsistencyGroup child
        // becomes one list entry, in document order.
        @XmlElement(name = "ConsistencyGroup")
        protected List<ConsistencyGroupStatus> consistencyGroup;

        /**
         * Gets the value of the consistencyGroup property: the live list, created on first use.
         */
        public List<ConsistencyGroupStatus> getConsistencyGroup() {
            // Created on first call and returned without copying, so adding to it is how entries
            // get marshalled; an empty list leaves the ConsistencyGroups element with no children.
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
        "sourceDevice"
    })
    public static class SourceDevices {

        @XmlElement(name = "SourceDevice")
        protected List<SourceDeviceStatus> sourceDevice;

        /**
         * Gets the value of the sourceDevice property: the live list, created on first use.
         */
        public List<SourceDeviceStatus> getSourceDevice() {
            if (sourceDevice == null) {
                sourceDevice = new ArrayList<SourceDeviceStatus>();
            }
            return this.sourceDevice;
        }
    }
}
