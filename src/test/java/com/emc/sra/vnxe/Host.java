package com.emc.sra.vnxe;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Does what the host does: runs one command per new JVM, the command on standard input, and reads
 * the response file. Starts and stops the array stand-in of stubs/ that the commands talk to.
 */
class Host {

    static final String ARRAY_A = "127.0.0.2";
    static final String ARRAY_B = "127.0.0.3";
    static final String SERIAL_A = "CKM00000000001";
    static final String SERIAL_B = "CKM00000000002";
    static final File STANDIN_DIR = new File("target/standin");

    private static Process standIn;

    /** Starts the stand-in on its shipped data and waits until both arrays listen. */
    static void startStandIn() throws Exception {
        standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "stubs/ArrayStandIn.java", "stubs/arrays.json", STANDIN_DIR.getPath()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(standIn.getInputStream(), "UTF-8"));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("array B on")) {
            // keytool and start-up lines
        }
        assertTrue("the stand-in did not start", line != null);
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                    // the stand-in's request log
                }
            } catch (Exception ignored) {
                // the stand-in stopped
            }
        });
        drain.setDaemon(true);
        drain.start();
    }

    static void stopStandIn() throws Exception {
        standIn.destroy();
        standIn.waitFor(30, TimeUnit.SECONDS);
    }

    /** Runs a command against the array at address (none when null) and returns the response. */
    static String run(File dir, String mainClass, String name, String address, String parameters) throws Exception {
        File out = File.createTempFile(name, ".xml", dir);
        String connections = address == null ? "" : "<Connections><Connection id=\"StorageArray\"><Username>admin</Username>"
                + "<Password>secret</Password><Addresses><Address id=\"ManagementAddress\">" + address
                + "</Address></Addresses></Connection></Connections>";
        String command = "<Command xmlns=\"http://www.vmware.com/srm/sra/v2\"><Name>" + name + "</Name>"
                + "<OutputFile>" + out.getPath() + "</OutputFile><StatusFile>" + dir + "/status.xml</StatusFile>"
                + "<LogLevel>verbose</LogLevel><LogDirectory>" + dir + "</LogDirectory>" + connections + parameters + "</Command>";
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Djavax.net.ssl.trustStore=" + new File(STANDIN_DIR, "truststore.p12").getAbsolutePath(),
                "-Djavax.net.ssl.trustStorePassword=changeit", "-cp", System.getProperty("java.class.path"), mainClass)
                .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, name + ".log")).start();
        try (OutputStream in = p.getOutputStream()) {
            in.write(command.getBytes("UTF-8"));
        }
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return new String(Files.readAllBytes(out.toPath()), "UTF-8");
    }

    static String run(File dir, String name, String address, String parameters) throws Exception {
        return run(dir, Main.class.getName(), name, address, parameters);
    }

    /** The parameters element of a command, for array and peer, with its devices and groups. */
    static String parameters(String element, String array, String peer, String devices) {
        return "<" + element + "><ArrayId>" + array + "</ArrayId><PeerArrayId>" + peer + "</PeerArrayId>" + devices + "</" + element + ">";
    }
}
