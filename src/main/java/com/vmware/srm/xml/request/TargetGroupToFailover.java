/*
 * Describes one target group to fail over: a required key attribute, an optional RecoveryPoint,
 * and an optional nested TargetDevices wrapper listing per-device failover entries. The nested
 * wrapper's list is typed as TargetDeviceToFailoverBase, so it accepts both the base and its
 * subclass that carries a RecoveryPoint.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroupToFailover", propOrder = {
    "recoveryPoint",
    "targetDevices"
})
public class TargetGroupToFailover {

    @XmlElement(name = "RecoveryPoint")
    protected RecoveryPoint recoveryPoint;
    // Uses the nested TargetDevices class, not the top-level wrapper that has the same XML name.
    @XmlElement(name = "TargetDevices")
    protected TargetGroupToFailover.TargetDevices targetDevices;
    @XmlAttribute(required = true)
    protected String key;

    
    public RecoveryPoint getRecoveryPoint() {
        return recoveryPoint;
    }

    
    public void setRecoveryPoint(RecoveryPoint value) {
        this.recoveryPoint = value;
    }

    
    public TargetGroupToFailover.TargetDevices getTargetDevices() {
        return targetDevices;
    }

    
    public void setTargetDevices(TargetGroupToFailover.TargetDevices value) {
        this.targetDevices = value;
    }

    
    public String getKey() {
        return key;
    }

    
    public void setKey(String value) {
        this.key = value;
    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "targetDevice"
    })
    public static class TargetDevices {

        // Entries that are TargetDeviceToFailover instances are written with xsi:type, which lets
        // a reader tell them apart from base entries.
        @XmlElement(name = "TargetDevice", required = true)
        protected List<TargetDeviceToFailoverBase> targetDevice;

        
        public List<TargetDeviceToFailoverBase> getTargetDevice() {
            if (targetDevice == null) {
                targetDevice = new ArrayList<TargetDeviceToFailoverBase>();
            }
            return this.targetDevice;
        }

    }

}
