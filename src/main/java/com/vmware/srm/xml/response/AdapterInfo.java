package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdapterInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdapterInfo", propOrder = {
    "version",
    "name",
    "helpUrl",
    "uuid",
    "vendor"
})
public class AdapterInfo {

    // Only the annotation's name must match the XML. Renaming a field leaves the document
    // unchanged, while changing an element name changes it.
    @XmlElement(name = "Version")
    protected String version;
    // Name and vendor are Localizable, while helpUrl and uuid are plain strings taken as written.
    @XmlElement(name = "Name")
    protected Localizable name;
    @XmlElement(name = "HelpUrl")
    protected String helpUrl;
    @XmlElement(name = "Uuid")
    protected String uuid;
    @XmlElement(name = "Vendor")
    protected Localizable vendor;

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
    public Localizable getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(Localizable value) {
        this.name = value;
    }

    /**
     * Gets the value of the helpUrl property.
     */
    public String getHelpUrl() {
        return helpUrl;
    }

    /**
     * Sets the value of the helpUrl property.
     */
    public void setHelpUrl(String value) {
        this.helpUrl = value;
    }

    /**
     * Gets the value of the uuid property.
     */
    public String getUuid() {
        // Held as a plain string; nothing here checks its format.
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the vendor property.
     */
    public Localizable getVendor() {
        return vendor;
    }

    /**
     * Sets the value of the vendor property.
     */
    public void setVendor(Localizable value) {
        this.vendor = value;
    }
}
