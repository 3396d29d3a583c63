/*
 * Builds the body of a sync-status query from two required array identifiers followed by four
 * optional wrapper elements, each wrapping a repeated child list. The source-side wrappers
 * (consistency groups and source devices) hold id-addressed QuerySyncById entries, while the
 * target-side wrappers hold key-addressed QuerySyncByKey entries. The wrappers are nested static
 * classes, distinct from the same-named top-level wrappers that other requests here use. A caller
 * sets the identifiers, creates a wrapper, fills its list through the lazy getter, then attaches
 * it with the setter.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order as ArrayId, PeerArrayId, then the four wrappers. Any field
 * added to the class must also be listed here, or JAXB rejects the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySyncStatusParameters", propOrder = {
    "arrayId",
    "peerArrayId",
    "consistencyGroups",
    "sourceDevices",
    "targetGroups",
    "targetDevices"
})
public class QuerySyncStatusParameters {

    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    @XmlElement(name = "PeerArrayId", required = true)
    protected String peerArrayId;
    // A null wrapper produces no ConsistencyGroups element at all, whereas a wrapper that is set
    // but empty produces an empty element.
    @XmlElement(name = "ConsistencyGroups")
    protected QuerySyncStatusParameters.ConsistencyGroups consistencyGroups;
    @XmlElement(name = "SourceDevices")
    protected QuerySyncStatusParameters.SourceDevices sourceDevices;
    @XmlElement(name = "TargetGroups")
    protected QuerySyncStatusParameters.TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected QuerySyncStatusParameters.TargetDevices targetDevices;

    
    public String getArrayId() {
        return arrayId;
    }

    
    public void setArrayId(String value) {
        this.arrayId = value;
    }

    
    public String getPeerArrayId() {
        return peerArrayId;
    }

    
    public void setPeerArrayId(String value) {
        this.peerArrayId = value;
    }

    
    public QuerySyncStatusParameters.ConsistencyGroups getConsistencyGroups() {
        return consistencyGroups;
    }

    
    public void setConsistencyGroups(QuerySyncStatusParameters.ConsistencyGroups value) {
        this.consistencyGroups = value;
    }

    
    public QuerySyncStatusParameters.SourceDevices getSourceDevices() {
        return sourceDevices;
    }

    
    public void setSourceDevices(QuerySyncStatusParameters.SourceDevices value) {
        this.sourceDevices = value;
    }

    
    public QuerySyncStatusParameters.TargetGroups getTargetGroups() {
        return targetGroups;
    }

    
    public void setTargetGroups(QuerySyncStatusParameters.TargetGroups value) {
        this.targetGroups = value;
    }

    
    public QuerySyncStatusParameters.TargetDevices getTargetDevices() {
        return targetDevices;
    }

    
    public void setTargetDevices(QuerySyncStatusParameters.TargetDevices value) {
        this.targetDevices = value;
    }

    
    // The empty type name makes this an anonymous type, defined inline under the parent element
    // rather than as a named schema type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "consistencyGroup"
    })
    public static class ConsistencyGroups {

        @XmlElement(name = "ConsistencyGroup", required = true)
        protected List<QuerySyncById> consistencyGroup;

        
        // Returns the live list, creating it on the first call. There is no setter, so callers add
        // entries to the returned list. Unmarshalling fills the field directly, so the list can
        // already be non-null before any call.
        public List<QuerySyncById> getConsistencyGroup() {
            if (consistencyGroup == null) {
                consistencyGroup = new ArrayList<QuerySyncById>();
            }
            return this.consistencyGroup;
        }

    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "sourceDevice"
    })
    public static class SourceDevices {

        @XmlElement(name = "SourceDevice", required = true)
        protected List<QuerySyncById> sourceDevice;

        
        // Follows the same lazy live-list pattern, and its entries are QuerySyncById, addressed by
        // id and syncId.
        public List<QuerySyncById> getSourceDevice() {
            if (sourceDevice == null) {
                sourceDevice = new ArrayList<QuerySyncById>();
            }
            return this.sourceDevice;
        }

    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetDevice"
    })
    public static class TargetDevices {

        // Target devices switch to QuerySyncByKey, so each entry carries key instead of id.
        @XmlElement(name = "TargetDevice", required = true)
        protected List<QuerySyncByKey> targetDevice;

        
        public List<QuerySyncByKey> getTargetDevice() {
            if (targetDevice == null) {
                targetDevice = new ArrayList<QuerySyncByKey>();
            }
            return this.targetDevice;
        }

    }

    
    // This class is declared after TargetDevices, but element order comes from the parent's
    // propOrder, which writes TargetGroups first.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetGroup"
    })
    public static class TargetGroups {

        @XmlElement(name = "TargetGroup", required = true)
        protected List<QuerySyncByKey> targetGroup;

        
        // Creates the list on first access; later calls return that same instance, so additions
        // made through it persist.
        public List<QuerySyncByKey> getTargetGroup() {
            if (targetGroup == null) {
                targetGroup = new ArrayList<QuerySyncByKey>();
            }
            return this.targetGroup;
        }

    }

}
