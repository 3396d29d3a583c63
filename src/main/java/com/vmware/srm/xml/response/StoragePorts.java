package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StoragePorts complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePorts", propOrder = {
    "storagePort"
})
public class StoragePorts {

    // No setter. JAXB fills the field on unmarshal, and callers add StoragePort items through the
    // getter's list, which is never null.
    @XmlElement(name = "StoragePort")
    protected List<StoragePort> storagePort;

    /**
     * Gets the value of the storagePort property: the live list, created on first use.
     */
    public List<StoragePort> getStoragePort() {
        if (storagePort == null) {
            storagePort = new ArrayList<StoragePort>();
        }
        return this.storagePort;
    }
}
