/*
 * Runs discovery, sync and check commands against the two HTTPS arrays that Host starts once for
 * the whole class, on the data as shipped. Each command runs in a fresh JVM, with parameters built
 * by Host.parameters from the array and peer serials, and each test checks fragments of the XML
 * response. The tests share the array data and one temporary folder.
 */
package com.emc.sra.vnxe;

import static com.emc.sra.vnxe.Host.ARRAY_A;
import static com.emc.sra.vnxe.Host.ARRAY_B;
import static com.emc.sra.vnxe.Host.SERIAL_A;
import static com.emc.sra.vnxe.Host.SERIAL_B;
import static com.emc.sra.vnxe.Host.parameters;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Discovery and sync commands against the array stand-in, one adapter JVM per command. */
public class DiscoveryAndSyncTest {

    /**
     * One folder for every test; Host.run makes a new temporary response file for each command, so
     * responses never clash, while the status file and per-command log files are shared.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Group res_1 and LUN sv_1 on array A, the pair that discovery reports with targets res_11 and
     * sv_11.
     */
    private static final String LUN_AND_GROUP = "<ConsistencyGroups><ConsistencyGroup id=\"res_1\"/></ConsistencyGroups>"
            + "<SourceDevices><SourceDevice id=\"sv_1\"/></SourceDevices>";

    @BeforeClass
    public static void startArrays() throws Exception {
        // Must run before any test; Host.startStandIn blocks until both arrays are listening.
        Host.startStandIn();
    }

    @AfterClass
    public static void stopArrays() throws Exception {
        Host.stopStandIn();
    }

    private static File dir() {
        return tmp.getRoot();
    }

    @Test
    public void discoverArraysListsEachArrayWithItsPeer() throws Exception {
        // Each array reports the other as its peer, so the serials cross between the two answers.
        String a = Host.run(dir(), "discoverArrays", ARRAY_A, "");
        assertTrue(a, a.contains("<Array id=\"" + SERIAL_A + "\">") && a.contains("<Name>array-a</Name>")
                && a.contains("<Name>Unity 400</Name>") && a.contains("<PeerArray id=\"" + SERIAL_B + "\"/>"));
        String b = Host.run(dir(), "discoverArrays", ARRAY_B, "");
        assertTrue(b, b.contains("<Array id=\"" + SERIAL_B + "\">") && b.contains("<PeerArray id=\"" + SERIAL_A + "\"/>"));
    }

    @Test
    public void discoverDevicesListsSourcesOnTheProtectedSite() throws Exception {
        // On the source array each source device and group names its target key; sv_2 and sv_3 are
        // listed as sources too, and nothing is marked readOnly.
        String a = Host.run(dir(), "discoverDevices", ARRAY_A, parameters("DiscoverDevicesParameters", SERIAL_A, SERIAL_B, ""));
        assertTrue(a, a.contains("<SourceDevice id=\"sv_1\">") && a.contains("<TargetDevice key=\"sv_11\"/>")
                && a.contains("<ConsistencyGroup id=\"res_1\">") && a.contains("<TargetGroup key=\"res_11\"/>")
                && a.contains("<SourceDevice id=\"sv_2\">") && a.contains("<SourceDevice id=\"sv_3\">"));
        assertFalse(a, a.contains("readOnly"));
    }

    @Test
    public void discoverDevicesListsReadOnlyTargetsOnTheRecoverySite() throws Exception {
        // ArrayId and PeerArrayId are swapped here, and the recovery array reports only targets,
        // with no readWrite and no SourceDevice.
        String b = Host.run(dir(), "discoverDevices", ARRAY_B, parameters("DiscoverDevicesParameters", SERIAL_B, SERIAL_A, ""));
        assertTrue(b, b.contains("<TargetDevice key=\"sv_11\">") && b.contains("<TargetGroup key=\"res_11\">")
                && b.contains("<TargetDevice key=\"sv_12\">") && b.contains("<TargetDevice key=\"sv_13\">"));
        assertFalse(b, b.contains("readWrite") || b.contains("<SourceDevice"));
    }

    @Test
    public void deviceFilterOfTheConnectionKeepsMatchingDevicesOnly() throws Exception {
        // The connection is written out by hand to add the DeviceFilter opaque, so run gets a null
        // address to avoid a second Connections element; the filter sv_1 keeps LUN sv_1 and drops
        // group res_1.
        String connection = "<Connections><Connection id=\"StorageArray\"><Username>admin</Username><Password>secret</Password>"
                + "<Addresses><Address id=\"ManagementAddress\">" + ARRAY_A + "</Address></Addresses>"
                + "<Opaques><Opaque id=\"DeviceFilter\">sv_1</Opaque></Opaques></Connection></Connections>";
        String a = Host.run(dir(), "discoverDevices", null, connection + parameters("DiscoverDevicesParameters", SERIAL_A, SERIAL_B, ""));
        assertTrue(a, a.contains("<SourceDevice id=\"sv_1\">"));
        assertFalse(a, a.contains("res_1"));
    }

    @Test
    public void syncOnceSynchronizesTheLunAndTheGroup() throws Exception {
        // Both the LUN and the group must reach status complete, with no Error anywhere in the
        // response.
        String a = Host.run(dir(), "syncOnce", ARRAY_A, parameters("SyncOnceParameters", SERIAL_A, SERIAL_B, LUN_AND_GROUP));
        assertTrue(a, a.contains("<SourceDevice id=\"sv_1\">") && a.contains("<ConsistencyGroup id=\"res_1\">")
                && a.contains("<Status>complete</Status>") && !a.contains("<Error>"));
    }

    @Test
    public void querySyncStatusReportsProgress() throws Exception {
        String a = Host.run(dir(), "querySyncStatus", ARRAY_A, parameters("QuerySyncStatusParameters", SERIAL_A, SERIAL_B, LUN_AND_GROUP));
        // One DeviceSync element is expected per id, sv_1 and res_1, with progress 100.
        assertTrue(a, a.contains("<DeviceSync id=\"sv_1\">") && a.contains("<DeviceSync id=\"res_1\">")
                && a.contains("<Progress>100</Progress>"));
    }

    @Test
    public void queryReplicationSettingsAnswersForTheLunAndTheGroup() throws Exception {
        String a = Host.run(dir(), "queryReplicationSettings", ARRAY_A,
                parameters("QueryReplicationSettingsParameters", SERIAL_A, SERIAL_B, LUN_AND_GROUP));
        assertTrue(a, a.contains("<SourceDevice id=\"sv_1\">") && a.contains("<ConsistencyGroup id=\"res_1\">") && !a.contains("<Error>"));
    }

    @Test
    public void aDeviceThatDoesNotExistGetsItsError() throws Exception {
        // Array A has no sv_99; the device is still echoed in the response, with code 1009 on it.
        String a = Host.run(dir(), "syncOnce", ARRAY_A,
                parameters("SyncOnceParameters", SERIAL_A, SERIAL_B, "<SourceDevices><SourceDevice id=\"sv_99\"/></SourceDevices>"));
        assertTrue(a, a.contains("<SourceDevice id=\"sv_99\">") && a.contains("<Code>1009</Code>"));
    }

    @Test
    public void checkTestFailoverStartReportsTheMissingSnapshotLicence() throws Exception {
        // This class starts on the shipped data, so the licence the test name refers to is
        // missing, and the check answers an Error for sv_11 with no Success.
        String b = Host.run(dir(), "checkTestFailoverStart", ARRAY_B, "<CheckTestFailoverStartParameters><ArrayId>" + SERIAL_B
                + "</ArrayId><TargetDevices><TargetDevice key=\"sv_11\"/></TargetDevices></CheckTestFailoverStartParameters>");
        assertTrue(b, b.contains("<TargetDevice key=\"sv_11\">") && b.contains("<Error>") && !b.contains("<Success/>"));
    }
}
