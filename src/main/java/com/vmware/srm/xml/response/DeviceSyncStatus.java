/*
 * Binds the XML strings complete and inProgress to enum constants for JAXB; each constant keeps
 * its wire string, which value() returns and fromValue matches back.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceSyncStatus.
 */
@XmlType(name = "DeviceSyncStatus")
@XmlEnum
public enum DeviceSyncStatus {

    @XmlEnumValue("complete")
    COMPLETE("complete"),
    @XmlEnumValue("inProgress")
    IN_PROGRESS("inProgress");
    private final String value;

    DeviceSyncStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DeviceSyncStatus fromValue(String v) {
        for (DeviceSyncStatus c : DeviceSyncStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string such as "in_progress", or null, falls through the loop and ends here,
        // with the input as the message.
        throw new IllegalArgumentException(v);
    }
}
