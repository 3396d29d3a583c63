/*
 * Maps each command name string used in the XML responses to an enum constant, so JAXB can bind
 * the element text both ways; the constructor stores the string, value() returns it for writing,
 * and fromValue turns a string back into a constant.
 */
package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CommandName.
 */
@XmlType(name = "CommandName")
@XmlEnum
public enum CommandName {

    @XmlEnumValue("queryInfo")
    QUERY_INFO("queryInfo"),
    @XmlEnumValue("queryStrings")
    QUERY_STRINGS("queryStrings"),
    @XmlEnumValue("queryCapabilities")
    QUERY_CAPABILITIES("queryCapabilities"),
    @XmlEnumValue("queryConnectionParameters")
    QUERY_CONNECTION_PARAMETERS("queryConnectionParameters"),
    @XmlEnumValue("queryErrorDefinitions")
    QUERY_ERROR_DEFINITIONS("queryErrorDefinitions"),
    @XmlEnumValue("discoverArrays")
    DISCOVER_ARRAYS("discoverArrays"),
    @XmlEnumValue("discoverDevices")
    DISCOVER_DEVICES("discoverDevices"),
    @XmlEnumValue("queryReplicationSettings")
    QUERY_REPLICATION_SETTINGS("queryReplicationSettings"),
    @XmlEnumValue("queryDeviceDetails")
    QUERY_DEVICE_DETAILS("queryDeviceDetails"),
    @XmlEnumValue("queryRecoveryPoints")
    QUERY_RECOVERY_POINTS("queryRecoveryPoints"),
    @XmlEnumValue("checkTestFailoverStart")
    CHECK_TEST_FAILOVER_START("checkTestFailoverStart"),
    @XmlEnumValue("testFailoverStart")
    TEST_FAILOVER_START("testFailoverStart"),
    @XmlEnumValue("testFailoverStop")
    TEST_FAILOVER_STOP("testFailoverStop"),
    @XmlEnumValue("checkFailover")
    CHECK_FAILOVER("checkFailover"),
    @XmlEnumValue("prepareFailover")
    PREPARE_FAILOVER("prepareFailover"),
    @XmlEnumValue("failover")
    FAILOVER("failover"),
    @XmlEnumValue("syncOnce")
    SYNC_ONCE("syncOnce"),
    @XmlEnumValue("querySyncStatus")
    QUERY_SYNC_STATUS("querySyncStatus"),
    @XmlEnumValue("prepareReverseReplication")
    PREPARE_REVERSE_REPLICATION("prepareReverseReplication"),
    @XmlEnumValue("reverseReplication")
    REVERSE_REPLICATION("reverseReplication"),
    @XmlEnumValue("prepareRestoreReplication")
    PREPARE_RESTORE_REPLICATION("prepareRestoreReplication"),
    @XmlEnumValue("restoreReplication")
    RESTORE_REPLICATION("restoreReplication");
    private final String value;

    CommandName(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose stored string equals v
     * exactly, case included; for example "syncOnce" gives SYNC_ONCE, while "SyncOnce" matches
     * none.
     */
    public static CommandName fromValue(String v) {
        for (CommandName c : CommandName.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // No match, including a null v since equals(null) is false, ends here with the rejected
        // string as the exception message.
        throw new IllegalArgumentException(v);
    }
}
