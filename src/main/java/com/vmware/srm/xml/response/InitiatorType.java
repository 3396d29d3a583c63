/*
 * Maps the two initiator kinds to their XML strings, with value() and fromValue() converting in
 * each direction.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InitiatorType.
 *
 */
@XmlType(name = "InitiatorType")
@XmlEnum
public enum InitiatorType {

    FC("FC"),

    /**
     * An IQN (iSCSI qualified name)
     *
     */
    @XmlEnumValue("iSCSI")
    I_SCSI("iSCSI");

    private final String value;

    InitiatorType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively against each constant's string, so "iSCSI" gives I_SCSI, while
     * "ISCSI" or null falls through to the exception.
     */
    public static InitiatorType fromValue(String v) {
        for (InitiatorType c: InitiatorType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
