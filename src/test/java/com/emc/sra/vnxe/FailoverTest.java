/*
 * Drives failover and reprotect across both arrays with every licence valid, and checks both the
 * XML responses and the array state read back over HTTPS through Host.get. Each test runs its
 * steps in a fixed order: prepareFailover on A, then failover on B, then reverse or restore. Later
 * steps depend on the state that earlier ones leave on the arrays.
 */
package com.emc.sra.vnxe;

import static com.emc.sra.vnxe.Host.ARRAY_A;
import static com.emc.sra.vnxe.Host.ARRAY_B;
import static com.emc.sra.vnxe.Host.SERIAL_A;
import static com.emc.sra.vnxe.Host.SERIAL_B;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Failover and reprotect on the stand-in's two arrays, each command on the site where it runs,
 * with the licences that a test makes valid. Every test starts from the shipped state.
 */
public class FailoverTest {

    /**
     * One folder per test; startArrays writes licensed.json into it, so each test starts the
     * arrays from its own data file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Replication session paths read back after failover and reprotect; both arrays answer for
     * these same session ids.
     */
    private static final String LUN_SESSION = "/api/instances/replicationSession/42949672961_CKM00000000001_0000_42949672961_CKM00000000002_0000";
    private static final String GROUP_SESSION = "/api/instances/replicationSession/42949672962_CKM00000000001_0000_42949672962_CKM00000000002_0000";
    /**
     * Presents a target to access group esx-b, which failoverOnB defines with one FC initiator;
     * the failed-over LUN is then expected to list Host_2 with access mask 1.
     */
    private static final String TO_HOST = "<AccessGroups><AccessGroup id=\"esx-b\"/></AccessGroups>";

    @Before
    public void startArrays() throws Exception {
        Host.startStandInLicensed(tmp.getRoot());
    }

    @After
    public void stopArrays() throws Exception {
        Host.stopStandIn();
    }

    private String run(String name, String address, String parameters) throws Exception {
        return Host.run(tmp.getRoot(), name, address, parameters);
    }

    /**
     * Builds parameters with one group and one device under Devices, the shape the reprotect and
     * restore commands take, as opposed to SourceDevices.
     */
    private static String configure(String element, String array, String peer, String group, String device) {
        return Host.parameters(element, array, peer, "<ConsistencyGroups><ConsistencyGroup id=\"" + group + "\"/></ConsistencyGroups>"
                + "<Devices><Device id=\"" + device + "\"/></Devices>");
    }

    /**
     * Runs on A, the source site; afterwards both the LUN and its storage resource are expected to
     * have empty host access.
     */
    private String prepareFailoverOnA() throws Exception {
        return run("prepareFailover", ARRAY_A, "<PrepareFailoverParameters><ArrayId>" + SERIAL_A + "</ArrayId>"
                + "<ConsistencyGroups><ConsistencyGroup id=\"res_1\"/></ConsistencyGroups>"
                + "<SourceDevices><SourceDevice id=\"sv_1\"/></SourceDevices></PrepareFailoverParameters>");
    }

    /**
     * Fails over group res_11 with its members sv_12 and sv_13, and the single LUN sv_11,
     * presenting each to esx-b.
     */
    private String failoverOnB() throws Exception {
        return run("failover", ARRAY_B, "<FailoverParameters><ArrayId>" + SERIAL_B + "</ArrayId><AccessGroups><AccessGroup id=\"esx-b\">"
                + "<Initiator id=\"20:00:00:00:C9:BB:00:01:10:00:00:00:C9:BB:00:01\" type=\"FC\"/></AccessGroup></AccessGroups>"
                + "<TargetGroups><TargetGroup key=\"res_11\"><TargetDevices><TargetDevice key=\"sv_12\">" + TO_HOST + "</TargetDevice>"
                + "<TargetDevice key=\"sv_13\">" + TO_HOST + "</TargetDevice></TargetDevices></TargetGroup></TargetGroups>"
                + "<TargetDevices><TargetDevice key=\"sv_11\">" + TO_HOST + "</TargetDevice></TargetDevices></FailoverParameters>");
    }

    @Test
    public void plannedFailoverThenReprotect() throws Exception {
        // The check runs on B with target keys only and must pass before anything is changed.
        String check = run("checkFailover", ARRAY_B, "<CheckFailoverParameters><ArrayId>" + SERIAL_B + "</ArrayId>"
                + "<TargetGroups><TargetGroup key=\"res_11\"/></TargetGroups><TargetDevices><TargetDevice key=\"sv_11\"/></TargetDevices>"
                + "</CheckFailoverParameters>");
        assertTrue(check, check.contains("<Success/>") && !check.contains("<Error>"));

        String prepared = prepareFailoverOnA();
        assertTrue(prepared, prepared.contains("<SourceDevice id=\"sv_1\">") && prepared.contains("<Success/>") && !prepared.contains("<Error>"));
        assertTrue(Host.get(ARRAY_A, "/api/instances/lun/sv_1").contains("\"hostAccess\":[]"));
        assertTrue(Host.get(ARRAY_A, "/api/instances/storageResource/res_1").contains("\"blockHostAccess\":[]"));

        // A successful failover echoes sv_11 as both key and id, drops readOnly, and leaves sv_11
        // writable and mapped on B.
        String failedOver = failoverOnB();
        assertTrue(failedOver, failedOver.contains("<TargetDevice key=\"sv_11\" id=\"sv_11\">") && failedOver.contains("<TargetGroup key=\"res_11\"")
                && !failedOver.contains("readOnly") && !failedOver.contains("<Error>"));
        String lun = Host.get(ARRAY_B, "/api/instances/lun/sv_11");
        assertTrue(lun, lun.contains("\"isReplicationDestination\":false") && lun.contains("{\"host\":{\"id\":\"Host_2\"},\"accessMask\":1}"));
        assertTrue(Host.get(ARRAY_B, "/api/instances/storageResource/res_11").contains("\"isReplicationDestination\":false"));
        // The LUN session read from A and the group session read from B both show the same status
        // value after failover.
        assertTrue(Host.get(ARRAY_A, LUN_SESSION).contains("\"operationalStatus\":[33793]"));
        assertTrue(Host.get(ARRAY_B, GROUP_SESSION).contains("\"operationalStatus\":[33793]"));

        // A second failover of a pair already failed over answers code 3006 instead of succeeding.
        String again = failoverOnB();
        assertTrue(again, again.contains("<Code>3006</Code>"));

        // prepareReverseReplication sent to B is refused with code 1004; the next step runs it on
        // A.
        String wrongSite = run("prepareReverseReplication", ARRAY_B,
                configure("PrepareReverseReplicationParameters", SERIAL_B, SERIAL_A, "res_11", "sv_11"));
        assertTrue(wrongSite, wrongSite.contains("<Code>1004</Code>"));

        String prepareReverse = run("prepareReverseReplication", ARRAY_A,
                configure("PrepareReverseReplicationParameters", SERIAL_A, SERIAL_B, "res_1", "sv_1"));
        assertTrue(prepareReverse, prepareReverse.contains("<Device id=\"sv_1\">") && prepareReverse.contains("<Success/>")
                && !prepareReverse.contains("<Error>"));

        // Run on B, the reverse must not warn; afterwards A's session has sv_11 as its source with
        // local role 1, and sv_1 becomes a replication destination.
        String reversed = run("reverseReplication", ARRAY_B, configure("ReverseReplicationParameters", SERIAL_B, SERIAL_A, "res_11", "sv_11"));
        assertTrue(reversed, reversed.contains("<Device id=\"sv_11\">") && reversed.contains("<Success/>") && !reversed.contains("<Warning>"));
        String session = Host.get(ARRAY_A, LUN_SESSION);
        assertTrue(session, session.contains("\"srcResourceId\":\"sv_11\"") && session.contains("\"localRole\":1")
                && session.contains("\"operationalStatus\":[33797]"));
        assertTrue(Host.get(ARRAY_A, "/api/instances/lun/sv_1").contains("\"isReplicationDestination\":true"));

        // After reprotect B discovers itself as the source, with A's sv_1 and res_1 as its
        // targets, mirroring the shipped layout.
        String devices = run("discoverDevices", ARRAY_B, Host.parameters("DiscoverDevicesParameters", SERIAL_B, SERIAL_A, ""));
        assertTrue(devices, devices.contains("<SourceDevice id=\"sv_11\">") && devices.contains("<TargetDevice key=\"sv_1\"/>")
                && devices.contains("<ConsistencyGroup id=\"res_11\">") && devices.contains("<TargetGroup key=\"res_1\"/>"));
    }

    @Test
    public void failoverThenRestoreReplication() throws Exception {
        prepareFailoverOnA();
        failoverOnB();
        // Restore takes the opposite order, prepare on B and restore on A; afterwards the group
        // session has res_1 as its source again and sv_11 is a destination once more.
        String prepareRestore = run("prepareRestoreReplication", ARRAY_B,
                configure("PrepareRestoreReplicationParameters", SERIAL_B, SERIAL_A, "res_11", "sv_11"));
        assertTrue(prepareRestore, prepareRestore.contains("<Device id=\"sv_11\">") && prepareRestore.contains("<Success/>")
                && !prepareRestore.contains("<Error>"));

        String restored = run("restoreReplication", ARRAY_A, configure("RestoreReplicationParameters", SERIAL_A, SERIAL_B, "res_1", "sv_1"));
        assertTrue(restored, restored.contains("<Device id=\"sv_1\">") && restored.contains("<Success/>") && !restored.contains("<Error>"));
        String session = Host.get(ARRAY_B, GROUP_SESSION);
        assertTrue(session, session.contains("\"srcResourceId\":\"res_1\"") && session.contains("\"operationalStatus\":[33797]"));
        assertTrue(Host.get(ARRAY_B, "/api/instances/lun/sv_11").contains("\"isReplicationDestination\":true"));
    }

    @Test
    public void reverseBeforeFailoverLeavesTheReplicationAsItIs() throws Exception {
        // Without a failover first, the reverse answers code 3007 and the session keeps sv_1 as
        // its source.
        String reversed = run("reverseReplication", ARRAY_B, configure("ReverseReplicationParameters", SERIAL_B, SERIAL_A, "res_11", "sv_11"));
        assertTrue(reversed, reversed.contains("<Code>3007</Code>"));
        assertTrue(Host.get(ARRAY_B, LUN_SESSION).contains("\"srcResourceId\":\"sv_1\""));
    }
}
