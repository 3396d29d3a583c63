package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Identity complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Identity", propOrder = {
    "wwn",
    "nfsName"
})
public class Identity {

    // Wwn is written before NfsName. Both are plain strings that may be null, and nothing here
    // requires that either one is set.
    @XmlElement(name = "Wwn")
    protected String wwn;
    @XmlElement(name = "NfsName")
    protected String nfsName;

    /**
     * Gets the value of the wwn property.
     */
    public String getWwn() {
        return wwn;
    }

    /**
     * Sets the value of the wwn property.
     */
    public void setWwn(String value) {
        this.wwn = value;
    }

    /**
     * Gets the value of the nfsName property.
     */
    public String getNfsName() {
        return nfsName;
    }

    /**
     * Sets the value of the nfsName property.
     */
    public void setNfsName(String value) {
        this.nfsName = value;
    }
}
