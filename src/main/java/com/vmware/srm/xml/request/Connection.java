package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Connection complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Connection", propOrder = {
    "username",
    "password",
    "addresses",
    "opaques"
})
public class Connection {

    // An attribute, so it stays out of propOrder; a null id leaves the attribute off.
    @XmlAttribute(name = "id")
    protected String id;
    // Field access: JAXB reads and writes these fields directly, bypassing the accessors below.
    @XmlElement(name = "Username")
    protected String username;
    // Held and marshalled as exactly the string it is set to.
    @XmlElement(name = "Password")
    protected String password;
    @XmlElement(name = "Addresses")
    protected Addresses addresses;
    // Elements are written in propOrder: Username, Password, Addresses, then Opaques; null ones
    // are left out.
    @XmlElement(name = "Opaques")
    protected Opaques opaques;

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
        // Setters add no checks; passing null clears the property.
        this.id = value;
    }

    /**
     * Gets the value of the username property.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the password property.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the addresses property.
     */
    public Addresses getAddresses() {
        return addresses;
    }

    /**
     * Sets the value of the addresses property.
     */
    public void setAddresses(Addresses value) {
        this.addresses = value;
    }

    /**
     * Gets the value of the opaques property.
     */
    public Opaques getOpaques() {
        return opaques;
    }

    /**
     * Sets the value of the opaques property.
     */
    public void setOpaques(Opaques value) {
        this.opaques = value;
    }
}
