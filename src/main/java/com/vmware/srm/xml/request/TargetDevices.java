/*
 * A top-level wrapper listing key-addressed TargetDevice entries; SyncOnceParameters and
 * TestFailoverStopParameters bind their TargetDevices element to this type.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDevices", propOrder = {
    "targetDevice"
})
public class TargetDevices {

    @XmlElement(name = "TargetDevice", required = true)
    protected List<TargetDevice> targetDevice;

    
    // Lazy live list: there is no setter, so entries are added through the returned reference.
    public List<TargetDevice> getTargetDevice() {
        if (targetDevice == null) {
            targetDevice = new ArrayList<TargetDevice>();
        }
        return this.targetDevice;
    }

}
