package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Snapshot complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Snapshot", propOrder = {
    "identity"
})
public class Snapshot {

    // Only id is an attribute; Identity is the single child element, so propOrder lists just that
    // one. A Snapshot with both null marshals as an empty element.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "Identity")
    protected Identity identity;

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
     * Gets the value of the identity property.
     */
    public Identity getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     */
    public void setIdentity(Identity value) {
        this.identity = value;
    }
}
