package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for RecoveryPoint complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecoveryPoint", propOrder = {
    "name",
    "time"
})
public class RecoveryPoint {

    // The id is an attribute, so it stays out of propOrder; only Name and Time are child elements,
    // written in that order.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "Name")
    protected String name;
    // XMLGregorianCalendar can carry an undefined timezone when the XML gives none, so do not
    // assume every Time has one.
    @XmlElement(name = "Time")
    protected XMLGregorianCalendar time;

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

    /**
     * Gets the value of the time property.
     */
    public XMLGregorianCalendar getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     */
    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }
}
