/*
 * Maps the five log level strings used in the XML to enum constants and back: value() gives the
 * string, and fromValue finds the constant.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogLevel.
 */
@XmlType(name = "LogLevel")
@XmlEnum
public enum LogLevel {

    @XmlEnumValue("error")
    ERROR("error"),
    @XmlEnumValue("warning")
    WARNING("warning"),
    @XmlEnumValue("info")
    INFO("info"),
    @XmlEnumValue("verbose")
    VERBOSE("verbose"),
    @XmlEnumValue("trivia")
    TRIVIA("trivia");
    private final String value;

    LogLevel(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, case-sensitive scan. fromValue("info") returns INFO, while "INFO", an unknown
     * string or null throws IllegalArgumentException.
     */
    public static LogLevel fromValue(String v) {
        for (LogLevel c : LogLevel.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
