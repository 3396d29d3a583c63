/*
 * Binds the XML strings readOnly and readWrite to enum constants for JAXB; value() gives back each
 * constant's wire string and fromValue reverses it by linear search.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceState.
 */
@XmlType(name = "DeviceState")
@XmlEnum
public enum DeviceState {

    @XmlEnumValue("readOnly")
    READ_ONLY("readOnly"),
    @XmlEnumValue("readWrite")
    READ_WRITE("readWrite");
    private final String value;

    DeviceState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "ReadOnly" or null matches no constant and throws
     * IllegalArgumentException carrying the input.
     */
    public static DeviceState fromValue(String v) {
        for (DeviceState c : DeviceState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
