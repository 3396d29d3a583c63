package com.emc.sra.vnxe;

import static com.emc.sra.vnxe.Host.ARRAY_B;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.Duration;
import java.time.OffsetDateTime;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Test failover on the recovery site, with the licences that a test makes valid in the stand-in. */
public class TestFailoverTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The recovery host as one access group holding a single Fibre Channel initiator; every start
     * request carries it at top level.
     */
    private static final String RECOVERY_HOST = "<AccessGroups><AccessGroup id=\"esx-b\">"
            + "<Initiator id=\"20:00:00:00:C9:BB:00:01:10:00:00:00:C9:BB:00:01\" type=\"FC\"/></AccessGroup></AccessGroups>";
    /**
     * The same group referred to by id only, nested in each target device to say which group
     * receives that device.
     */
    private static final String TO_HOST = "<AccessGroups><AccessGroup id=\"esx-b\"/></AccessGroups>";
    /**
     * The group res_11 and the device sv_11, the same keys that start("sv_11") uses, so stop
     * reverses exactly what the start test created.
     */
    private static final String TARGETS = "<TargetGroups><TargetGroup key=\"res_11\"/></TargetGroups>"
            + "<TargetDevices><TargetDevice key=\"sv_11\"/></TargetDevices>";

    @BeforeClass
    public static void startArrays() throws Exception {
        Host.startStandInLicensed(tmp.getRoot());
    }

    @AfterClass
    public static void stopArrays() throws Exception {
        Host.stopStandIn();
    }

    private static File dir() {
        return tmp.getRoot();
    }

    /**
     * Asks for res_11 with its devices sv_12 and sv_13, plus lunKey as a standalone device, each
     * presented to esx-b; the output text is returned unparsed.
     */
    private static String start(String lunKey) throws Exception {
        return Host.run(dir(), "testFailoverStart", ARRAY_B, "<TestFailoverStartParameters><ArrayId>" + Host.SERIAL_B + "</ArrayId>"
                + RECOVERY_HOST + "<TargetGroups><TargetGroup key=\"res_11\"><TargetDevices><TargetDevice key=\"sv_12\">" + TO_HOST
                + "</TargetDevice><TargetDevice key=\"sv_13\">" + TO_HOST + "</TargetDevice></TargetDevices></TargetGroup></TargetGroups>"
                + "<TargetDevices><TargetDevice key=\"" + lunKey + "\">" + TO_HOST + "</TargetDevice></TargetDevices></TestFailoverStartParameters>");
    }

    private static String stop() throws Exception {
        return Host.run(dir(), "testFailoverStop", ARRAY_B,
                "<TestFailoverStopParameters><ArrayId>" + Host.SERIAL_B + "</ArrayId>" + TARGETS + "</TestFailoverStopParameters>");
    }

    @Test
    public void checkTestFailoverStartSucceedsWithTheLicence() throws Exception {
        String b = Host.run(dir(), "checkTestFailoverStart", ARRAY_B,
                "<CheckTestFailoverStartParameters><ArrayId>" + Host.SERIAL_B + "</ArrayId>" + TARGETS + "</CheckTestFailoverStartParameters>");
        // The output is passed as the assertion message, so a failure prints the adapter's whole
        // response.
        assertTrue(b, b.contains("<TargetGroup key=\"res_11\">") && b.contains("<Success/>") && !b.contains("<Error>"));
    }

    @Test
    public void testFailoverStartsOnSnapshotsAndStopTakesThemBack() throws Exception {
        String started = start("sv_11");
        assertTrue(started, started.contains("<TargetDevice key=\"sv_11\">") && started.contains("<TargetGroup key=\"res_11\">")
                && started.contains("<Snapshot id=") && started.contains("<Wwn>") && started.contains("<RecoveryPoint id="));
        // (?s) lets the dots cross line breaks, and the lazy prefix stops at the first Time
        // element, so the whole text is replaced by that element's content; with no Time element
        // the text stays unchanged, and the parse below then throws.
        String time = started.replaceFirst("(?s).*?<Time>([^<]*)</Time>.*", "$1");
        // The absolute value accepts a reported time up to ten minutes either side of now.
        assertTrue(time, Math.abs(Duration.between(OffsetDateTime.parse(time), OffsetDateTime.now()).toMinutes()) < 10);
        String snaps = Host.get(ARRAY_B, "/api/types/snap/instances");
        // Snapshot names are the device or group key plus _SRM-TEST-FAILOVER, and no snapshot may
        // have an empty attachedWWN, meaning each one was attached.
        assertTrue(snaps, snaps.contains("\"name\":\"sv_11_SRM-TEST-FAILOVER\"") && snaps.contains("\"name\":\"res_11_SRM-TEST-FAILOVER\"")
                && !snaps.contains("\"attachedWWN\":\"\""));
        // Both the LUN and its group must now grant Host_2 an access mask of 2.
        assertTrue(Host.get(ARRAY_B, "/api/instances/lun/sv_11").contains("{\"host\":{\"id\":\"Host_2\"},\"accessMask\":2}"));
        assertTrue(Host.get(ARRAY_B, "/api/instances/storageResource/res_11").contains("{\"host\":{\"id\":\"Host_2\"},\"accessMask\":2}"));

        String again = start("sv_11");
        // Splitting on the code gives 3 pieces only when code 1019 appears exactly twice in the
        // second start's output.
        assertTrue(again, again.split("<Code>1019</Code>").length == 3);
        // The filter is storageResource.id eq "sv_11" with its spaces and quotes URL-encoded; two
        // pieces after the split means exactly one snapshot, so the repeated start made no second
        // snapshot of sv_11.
        assertTrue(Host.get(ARRAY_B, "/api/types/snap/instances?filter=storageResource.id%20eq%20%22sv_11%22").split("\"id\":\"snap_").length == 2);

        String stopped = stop();
        assertTrue(stopped, stopped.contains("<Success/>") && !stopped.contains("<Error>"));
        // An empty entries array means stop deleted every snapshot on the array, not only the ones
        // named in TARGETS.
        assertTrue(Host.get(ARRAY_B, "/api/types/snap/instances").contains("\"entries\":[]"));
        assertFalse(Host.get(ARRAY_B, "/api/instances/lun/sv_11").contains("Host_2"));
        assertFalse(Host.get(ARRAY_B, "/api/instances/storageResource/res_11").contains("Host_2"));
    }

    @Test
    public void aTargetKeyThatDoesNotExistGetsItsError() throws Exception {
        // sv_99 is a key the array does not have; code 1009 must come back for it.
        String b = Host.run(dir(), "testFailoverStart", ARRAY_B, "<TestFailoverStartParameters><ArrayId>" + Host.SERIAL_B + "</ArrayId>"
                + RECOVERY_HOST + "<TargetDevices><TargetDevice key=\"sv_99\">" + TO_HOST + "</TargetDevice></TargetDevices></TestFailoverStartParameters>");
        assertTrue(b, b.contains("<Code>1009</Code>"));
    }
}
