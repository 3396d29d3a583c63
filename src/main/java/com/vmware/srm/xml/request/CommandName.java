/*
 * Lists the command names a request may carry, each constant holding the exact string used in XML.
 * JAXB maps between the string and the constant through @XmlEnumValue, while fromValue and value
 * do the same mapping by hand for other code. Declaration order matters only to values() and
 * ordinal().
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CommandName.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="CommandName">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="queryInfo"/>
 *     &lt;enumeration value="queryStrings"/>
 *     &lt;enumeration value="queryCapabilities"/>
 *     &lt;enumeration value="queryConnectionParameters"/>
 *     &lt;enumeration value="queryErrorDefinitions"/>
 *     &lt;enumeration value="discoverArrays"/>
 *     &lt;enumeration value="discoverDevices"/>
 *     &lt;enumeration value="queryReplicationSettings"/>
 *     &lt;enumeration value="queryDeviceDetails"/>
 *     &lt;enumeration value="queryRecoveryPoints"/>
 *     &lt;enumeration value="checkTestFailoverStart"/>
 *     &lt;enumeration value="testFailoverStart"/>
 *     &lt;enumeration value="testFailoverStop"/>
 *     &lt;enumeration value="checkFailover"/>
 *     &lt;enumeration value="prepareFailover"/>
 *     &lt;enumeration value="failover"/>
 *     &lt;enumeration value="syncOnce"/>
 *     &lt;enumeration value="querySyncStatus"/>
 *     &lt;enumeration value="prepareReverseReplication"/>
 *     &lt;enumeration value="reverseReplication"/>
 *     &lt;enumeration value="prepareRestoreReplication"/>
 *     &lt;enumeration value="restoreReplication"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "CommandName")
@XmlEnum
public enum CommandName {

    /**
     * Each annotation string must equal the constructor argument: JAXB reads the annotation,
     * fromValue reads the field, and the two lookups would disagree if they differed.
     */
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
    /**
     * Wire names use lower camel case and constants use upper snake case; for example,
     * checkTestFailoverStart becomes CHECK_TEST_FAILOVER_START.
     */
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
    /**
     * "failover" is a whole name, not a prefix; fromValue compares full strings, so "failoverX"
     * matches nothing.
     */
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
    /**
     * Wire string for this constant, set once by the constructor.
     */
    private final String value;

    CommandName(String v) {
        value = v;
    }

    /**
     * Scans all 22 constants in declaration order and returns the first whose wire string matches.
     */
    public static CommandName fromValue(String v) {
        for (CommandName c : CommandName.values()) {
            // The match is exact and case-sensitive, so "QueryInfo" fails. A null argument never
            // matches, because equals(null) is false, so it ends in the exception.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown input fails with IllegalArgumentException carrying the input as its message,
        // rather than returning null.
        throw new IllegalArgumentException(v);
    }

    /**
     * Gives the wire string, for example "syncOnce" for SYNC_ONCE, which differs from name()
     * returning "SYNC_ONCE".
     */
    public String value() {
        return value;
    }

}
