package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetDevices complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDevices", propOrder = {
    "targetDevice"
})
public class TargetDevices {

    // The package-level list of full TargetDevice descriptions, also used inside TargetGroup.
    // Several result classes shadow this name with nested classes of their own.
    @XmlElement(name = "TargetDevice")
    protected List<TargetDevice> targetDevice;

    /**
     * Gets the value of the targetDevice property: the live list, created on first use.
     */
    public List<TargetDevice> getTargetDevice() {
        // Created on first read so callers can add devices. An absent TargetDevices content leaves
        // it null until then.
        if (targetDevice == null) {
            targetDevice = new ArrayList<TargetDevice>();
        }
        return this.targetDevice;
    }
}
