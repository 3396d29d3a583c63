package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayModel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayModel", propOrder = {
    "vendor",
    "name"
})
public class ArrayModel {

    // Vendor is Localizable while name is a plain string. propOrder writes Vendor before Name.
    @XmlElement(name = "Vendor")
    protected Localizable vendor;
    @XmlElement(name = "Name")
    protected String name;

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

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        // Null when the Name element is absent.
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }
}
