package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InitiatorType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="InitiatorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FC"/>
 *     &lt;enumeration value="iSCSI"/>
 *     &lt;enumeration value="NFS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "InitiatorType")
@XmlEnum
public enum InitiatorType {

    /**
     * Without XmlEnumValue the constant name is used on the wire, which matches here: "FC".
     */
    FC("FC"),
    /**
     * The wire value "iSCSI" differs from the constant name, so it must be mapped explicitly.
     */
    @XmlEnumValue("iSCSI")
    I_SCSI("iSCSI"),
    NFS("NFS");
    private final String value;

    InitiatorType(String v) {
        value = v;
    }

    /**
     * Case-sensitive lookup by wire value: "iSCSI" matches, while "ISCSI" and null throw.
     */
    public static InitiatorType fromValue(String v) {
        for (InitiatorType c : InitiatorType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public String value() {
        return value;
    }

}
