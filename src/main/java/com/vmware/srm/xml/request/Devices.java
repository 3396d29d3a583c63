package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Devices complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Devices", propOrder = {
    "device"
})
public class Devices {

    // JAXB fills this field directly; it stays null until unmarshalling or the getter creates it.
    @XmlElement(name = "Device")
    protected List<Device> device;

    /**
     * Gets the value of the device property: the live list, created on first use.
     */
    public List<Device> getDevice() {
        // No setter exists, so adding goes through this list.
        if (device == null) {
            device = new ArrayList<Device>();
        }
        return this.device;
    }
}
