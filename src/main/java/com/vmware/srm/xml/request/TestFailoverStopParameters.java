/*
 * Carries the parameters to stop a test failover: a required ArrayId and optional TargetGroups and
 * TargetDevices wrappers, which are the package's top-level key-based types. Unlike the sync
 * requests, it has no peer array identifier.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order is ArrayId, TargetGroups, TargetDevices, and a null wrapper is skipped without
 * affecting the others.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestFailoverStopParameters", propOrder = {
    "arrayId",
    "targetGroups",
    "targetDevices"
})
public class TestFailoverStopParameters {

    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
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
