package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdapterConnectionParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdapterConnectionParameters", propOrder = {
    "connection"
})
public class AdapterConnectionParameters {

    // Each repeated Connection element becomes one list entry, in document order.
    @XmlElement(name = "Connection")
    protected List<Connection> connection;

    /**
     * Gets the value of the connection property: the live list, created on first use.
     */
    public List<Connection> getConnection() {
        // There is no setter, so callers fill the list through this getter. An empty list marshals
        // to no elements.
        if (connection == null) {
            connection = new ArrayList<Connection>();
        }
        return this.connection;
    }
}
