package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StoragePort complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePort", propOrder = {
    "type"
})
public class StoragePort {

    // An XML attribute, so it stays out of propOrder. Attributes carry no order, and only Type is
    // ordered.
    @XmlAttribute(name = "id")
    protected String id;
    // A null Type writes no Type element.
    @XmlElement(name = "Type")
    protected StoragePortType type;

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     */
    public StoragePortType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(StoragePortType value) {
        this.type = value;
    }
}
