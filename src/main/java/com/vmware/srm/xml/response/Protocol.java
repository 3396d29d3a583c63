/*
 * Maps the three XML protocol strings to enum constants for JAXB binding: value() returns a
 * constant's XML text, and fromValue scans the constants to find the one matching a given string.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Protocol.
 */
@XmlType(name = "Protocol")
@XmlEnum
public enum Protocol {

    @XmlEnumValue("FC")
    FC("FC"),
    @XmlEnumValue("iSCSI")
    I_SCSI("iSCSI"),
    @XmlEnumValue("NFS")
    NFS("NFS");
    private final String value;

    Protocol(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static Protocol fromValue(String v) {
        for (Protocol c : Protocol.values()) {
            // The match is exact and case-sensitive, so "iscsi" matches nothing, and a null
            // argument falls through to the throw.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
