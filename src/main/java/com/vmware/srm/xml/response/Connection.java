package com.vmware.srm.xml.response;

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
    "password",
    "hint",
    "username",
    "addresses",
    "title",
    "opaques"
})
public class Connection {

    // Password and username are Parameter objects, not plain strings; hint and title are
    // Localizable.
    @XmlElement(name = "Password")
    protected Parameter password;
    @XmlElement(name = "Hint")
    protected Localizable hint;
    @XmlElement(name = "Username")
    protected Parameter username;
    @XmlElement(name = "Addresses")
    protected Addresses addresses;
    @XmlElement(name = "Title")
    protected Localizable title;
    // The id is an XML attribute, so it sits outside propOrder. Elements are written Password,
    // Hint, Username, Addresses, Title, Opaques, whatever the field order.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "Opaques")
    protected Opaques opaques;

    /**
     * Gets the value of the password property.
     */
    public Parameter getPassword() {
        // Null when the Password element is absent. The field itself is returned, so changes made
        // through it reach this Connection.
        return password;
    }

    /**
     * Sets the value of the password property.
     */
    public void setPassword(Parameter value) {
        this.password = value;
    }

    /**
     * Gets the value of the hint property.
     */
    public Localizable getHint() {
        return hint;
    }

    /**
     * Sets the value of the hint property.
     */
    public void setHint(Localizable value) {
        this.hint = value;
    }

    /**
     * Gets the value of the username property.
     */
    public Parameter getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     */
    public void setUsername(Parameter value) {
        this.username = value;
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
     * Gets the value of the title property.
     */
    public Localizable getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     */
    public void setTitle(Localizable value) {
        this.title = value;
    }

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
