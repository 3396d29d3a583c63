package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Features complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Features", propOrder = {
    "vmImageConsistency",
    "protocols",
    "dynamicAccessRestriction",
    "consistencyGroups",
    "deviceIdentification",
    "multiArrayDiscovery"
})
public class Features {

    // Elements are written in propOrder, from VmImageConsistency through MultiArrayDiscovery.
    // Every feature is optional and null when absent.
    @XmlElement(name = "VmImageConsistency")
    protected VmImageConsistency vmImageConsistency;
    @XmlElement(name = "Protocols")
    protected Protocols protocols;
    // DynamicAccessRestriction, ConsistencyGroups and MultiArrayDiscovery are markers.
    // EmptyElement has no content, so only presence matters: a non-null field means the element
    // was present.
    @XmlElement(name = "DynamicAccessRestriction")
    protected EmptyElement dynamicAccessRestriction;
    // This ConsistencyGroups is only an empty marker. It is not the list wrapper of the same name
    // in DeviceStatusResults.
    @XmlElement(name = "ConsistencyGroups")
    protected EmptyElement consistencyGroups;
    @XmlElement(name = "DeviceIdentification")
    protected DeviceIdentification deviceIdentification;
    @XmlElement(name = "MultiArrayDiscovery")
    protected EmptyElement multiArrayDiscovery;

    /**
     * Gets the value of the vmImageConsistency property.
     */
    public VmImageConsistency getVmImageConsistency() {
        return vmImageConsistency;
    }

    /**
     * Sets the value of the vmImageConsistency property.
     */
    public void setVmImageConsistency(VmImageConsistency value) {
        this.vmImageConsistency = value;
    }

    /**
     * Gets the value of the protocols property.
     */
    public Protocols getProtocols() {
        return protocols;
    }

    /**
     * Sets the value of the protocols property.
     */
    public void setProtocols(Protocols value) {
        this.protocols = value;
    }

    /**
     * Gets the value of the dynamicAccessRestriction property.
     */
    public EmptyElement getDynamicAccessRestriction() {
        return dynamicAccessRestriction;
    }

    /**
     * Sets the value of the dynamicAccessRestriction property.
     */
    public void setDynamicAccessRestriction(EmptyElement value) {
        this.dynamicAccessRestriction = value;
    }

    /**
     * Gets the value of the consistencyGroups property.
     */
    public EmptyElement getConsistencyGroups() {
        return consistencyGroups;
    }

    /**
     * Sets the value of the consistencyGroups property.
     */
    public void setConsistencyGroups(EmptyElement value) {
        this.consistencyGroups = value;
    }

    /**
     * Gets the value of the deviceIdentification property.
     */
    public DeviceIdentification getDeviceIdentification() {
        return deviceIdentification;
    }

    /**
     * Sets the value of the deviceIdentification property.
     */
    public void setDeviceIdentification(DeviceIdentification value) {
        this.deviceIdentification = value;
    }

    /**
     * Gets the value of the multiArrayDiscovery property.
     */
    public EmptyElement getMultiArrayDiscovery() {
        return multiArrayDiscovery;
    }

    /**
     * Sets the value of the multiArrayDiscovery property.
     */
    public void setMultiArrayDiscovery(EmptyElement value) {
        this.multiArrayDiscovery = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "protocol"
    })
    public static class Protocols {

        // Protocol children are kept in document order. The list is changed only through the
        // getter.
        @XmlElement(name = "Protocol")
        protected List<Protocol> protocol;

        /**
         * Gets the value of the protocol property: the live list, created on first use.
         */
        public List<Protocol> getProtocol() {
            // Built on first read so callers never get null. An empty list writes no Protocol
            // elements.
            if (protocol == null) {
                protocol = new ArrayList<Protocol>();
            }
            return this.protocol;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "snapshotNamePattern"
    })
    public static class VmImageConsistency {

        // The pattern is kept as raw text. Nothing here checks its syntax.
        @XmlElement(name = "SnapshotNamePattern")
        protected String snapshotNamePattern;

        /**
         * Gets the value of the snapshotNamePattern property.
         */
        public String getSnapshotNamePattern() {
            return snapshotNamePattern;
        }

        /**
         * Sets the value of the snapshotNamePattern property.
         */
        public void setSnapshotNamePattern(String value) {
            this.snapshotNamePattern = value;
        }
    }
}
