/*
 * Binds the XML strings source and target to enum constants for JAXB, with value() and fromValue
 * converting between a constant and its wire string.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExecutionLocation.
 */
@XmlType(name = "ExecutionLocation")
@XmlEnum
public enum ExecutionLocation {

    @XmlEnumValue("source")
    SOURCE("source"),
    @XmlEnumValue("target")
    TARGET("target");
    private final String value;

    ExecutionLocation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares with exact equals over values(), so "Source" matches nothing and throws
     * IllegalArgumentException with that text.
     */
    public static ExecutionLocation fromValue(String v) {
        for (ExecutionLocation c : ExecutionLocation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
