package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SourceDevices complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceDevices", propOrder = {
    "sourceDevice"
})
public class SourceDevices {

    // JAXB fills this field directly on unmarshal. There is no setter, so callers add items to the
    // list the getter returns.
    @XmlElement(name = "SourceDevice")
    protected List<SourceDevice> sourceDevice;

    /**
     * Gets the value of the sourceDevice property: the live list, created on first use.
     */
    public List<SourceDevice> getSourceDevice() {
        // Zero SourceDevice elements leave the field null, so the first read creates an empty list
        // and callers never see null.
        if (sourceDevice == null) {
            sourceDevice = new ArrayList<SourceDevice>();
        }
        return this.sourceDevice;
    }
}
