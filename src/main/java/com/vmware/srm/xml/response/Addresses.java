package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Addresses complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Addresses", propOrder = {
    "address"
})
public class Addresses {

    // Each Address element is bound as a NamedParameter, and repeated elements keep document
    // order.
    @XmlElement(name = "Address")
    protected List<NamedParameter> address;

    /**
     * Gets the value of the address property: the live list, created on first use.
     */
    public List<NamedParameter> getAddress() {
        // No setter exists, so adding addresses means changing the returned list.
        if (address == null) {
            address = new ArrayList<NamedParameter>();
        }
        return this.address;
    }
}
