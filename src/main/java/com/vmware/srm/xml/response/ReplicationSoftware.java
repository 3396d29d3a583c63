package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationSoftware complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSoftware", propOrder = {
    "version",
    "name"
})
public class ReplicationSoftware {

    // propOrder writes Version before Name; reordering that list changes the output element order.
    // Null values are omitted.
    @XmlElement(name = "Version")
    protected String version;
    @XmlElement(name = "Name")
    protected String name;

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }
}
