package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder means the children are unordered (xs:all style), so ArrayId and Devices may
 * appear in either order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryDeviceDetailsParameters", propOrder = {

})
public class QueryDeviceDetailsParameters {

    // Required by the schema; the setter does not enforce it.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // Also required; a null value leaves the element out when writing.
    @XmlElement(name = "Devices", required = true)
    protected Devices devices;

    /**
     * Gets the value of the arrayId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getArrayId() {
        return arrayId;
    }

    /**
     * Sets the value of the arrayId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setArrayId(String value) {
        this.arrayId = value;
    }

    /**
     * Gets the value of the devices property.
     *
     * @return
     *     possible object is
     *     {@link Devices }
     *
     */
    public Devices getDevices() {
        return devices;
    }

    /**
     * Sets the value of the devices property.
     *
     * @param value
     *     allowed object is
     *     {@link Devices }
     *
     */
    public void setDevices(Devices value) {
        this.devices = value;
    }

}
