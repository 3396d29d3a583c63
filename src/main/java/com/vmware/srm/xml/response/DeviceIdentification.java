/*
 * Binds the XML string "wwn" to the only constant WWN, with value() and fromValue converting in
 * each direction.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceIdentification.
 */
@XmlType(name = "DeviceIdentification")
@XmlEnum
public enum DeviceIdentification {

    @XmlEnumValue("wwn")
    WWN("wwn");
    private final String value;

    DeviceIdentification(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "WWN" or null throws IllegalArgumentException.
     */
    public static DeviceIdentification fromValue(String v) {
        for (DeviceIdentification c : DeviceIdentification.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
