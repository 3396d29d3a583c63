package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Device complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Device")
public class Device {

    /**
     * Written as the key attribute and left off when null; JAXB sets this field directly.
     */
    @XmlAttribute(name = "key")
    protected String key;

    /**
     * Gets the value of the key property.
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     */
    public void setKey(String value) {
        this.key = value;
    }
}
