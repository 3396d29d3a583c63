/*
 * Maps each storage port kind to the exact text it has in the XML, so JAXB and callers can convert
 * between constant and text in both directions.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StoragePortType.
 */
@XmlType(name = "StoragePortType")
@XmlEnum
public enum StoragePortType {

    @XmlEnumValue("iSCSI")
    I_SCSI("iSCSI"),
    @XmlEnumValue("NFS")
    NFS("NFS");
    private final String value;

    StoragePortType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the text exactly, case included, with each constant's value; null or unmatched text
     * such as "nfs" ends in IllegalArgumentException.
     */
    public static StoragePortType fromValue(String v) {
        for (StoragePortType c : StoragePortType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
