/*
 * Holds the parameters of a one-time sync request: two required array identifiers and four
 * optional wrapper elements. Unlike the sync-status query, its wrappers resolve to top-level types
 * in this same package, so their entries take the shapes of those types rather than id/syncId or
 * key/syncId pairs. Each wrapper is built on its own and passed to its setter, and a wrapper left
 * null is left out of the XML.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The output order follows this list, which matches the element order of the sync-status query.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncOnceParameters", propOrder = {
    "arrayId",
    "peerArrayId",
    "consistencyGroups",
    "sourceDevices",
    "targetGroups",
    "targetDevices"
})
public class SyncOnceParameters {

    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    @XmlElement(name = "PeerArrayId", required = true)
    protected String peerArrayId;
    // The unqualified ConsistencyGroups resolves to a class in this same package, not to the
    // nested class of that name in QuerySyncStatusParameters.
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;

    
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

    
    public ConsistencyGroups getConsistencyGroups() {
        return consistencyGroups;
    }

    
    public void setConsistencyGroups(ConsistencyGroups value) {
        this.consistencyGroups = value;
    }

    
    public SourceDevices getSourceDevices() {
        return sourceDevices;
    }

    
    public void setSourceDevices(SourceDevices value) {
        this.sourceDevices = value;
    }

    
    public TargetGroups getTargetGroups() {
        return targetGroups;
    }

    
    public void setTargetGroups(TargetGroups value) {
        this.targetGroups = value;
    }

    
    public TargetDevices getTargetDevices() {
        return targetDevices;
    }

    
    public void setTargetDevices(TargetDevices value) {
        this.targetDevices = value;
    }

}
