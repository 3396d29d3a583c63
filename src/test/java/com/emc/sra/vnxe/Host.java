package com.emc.sra.vnxe;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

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
        // Uses the data file shipped in stubs/, so every licence keeps the validity given there.
        startStandIn(new File("stubs/arrays.json"));
    }

    /** Starts the stand-in on the shipped data with every licence made valid. */
    static void startStandInLicensed(File dir) throws Exception {
        File data = new File(dir, "licensed.json");
        String shipped = new String(Files.readAllBytes(new File("stubs/arrays.json").toPath()), "UTF-8");
        // Matches only this exact spacing, with one space after the colon. A file written as
        // "isValid":false would start with its licences unchanged.
        Files.write(data.toPath(), shipped.replace("\"isValid\": false", "\"isValid\": true").getBytes("UTF-8"));
        startStandIn(data);
    }

    static void startStandIn(File data) throws Exception {
        standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "stubs/ArrayStandIn.java", data.getPath(), STANDIN_DIR.getPath()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(standIn.getInputStream(), "UTF-8"));
        String line;
        // Keytool output and the lines for the other arrays come first. A null line means the
        // process ended before it announced array B.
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
        // Each run gets its own output file in dir, so runs in one class never read each other's
        // responses.
        File out = File.createTempFile(name, ".xml", dir);
        // With a null address the command carries no Connections element at all.
        String connections = address == null ? "" : "<Connections><Connection id=\"StorageArray\"><Username>admin</Username>"
                + "<Password>secret</Password><Addresses><Address id=\"ManagementAddress\">" + address
                + "</Address></Addresses></Connection></Connections>";
        // All arguments are spliced in without escaping. Callers pass well-formed XML and text
        // free of markup characters.
        String command = "<Command xmlns=\"http://www.vmware.com/srm/sra/v2\"><Name>" + name + "</Name>"
                + "<OutputFile>" + out.getPath() + "</OutputFile><StatusFile>" + dir + "/status.xml</StatusFile>"
                + "<LogLevel>verbose</LogLevel><LogDirectory>" + dir + "</LogDirectory>" + connections + parameters + "</Command>";
        // The host's clock is in another time zone than the arrays', which answer in UTC.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.timezone=Asia/Tokyo",
                "-Djavax.net.ssl.trustStore=" + new File(STANDIN_DIR, "truststore.p12").getAbsolutePath(),
                "-Djavax.net.ssl.trustStorePassword=changeit", "-cp", System.getProperty("java.class.path"), mainClass)
                .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, name + ".log")).start();
        // Closing the stream ends standard input, which tells the command that the whole request
        // has arrived.
        try (OutputStream in = p.getOutputStream()) {
            in.write(command.getBytes("UTF-8"));
        }
        // Only checks that the command ended within 120 s. Its exit code is ignored and its output
        // file is read either way.
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return new String(Files.readAllBytes(out.toPath()), "UTF-8");
    }

    /** What the array at address answers to a GET of path. */
    static String get(String address, String path) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(STANDIN_DIR, "truststore.p12"))) {
            trust.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://" + address + path).openConnection();
        c.setSSLSocketFactory(ssl.getSocketFactory());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    static String run(File dir, String name, String address, String parameters) throws Exception {
        return run(dir, Main.class.getName(), name, address, parameters);
    }

    /** The parameters element of a command, for array and peer, with its devices and groups. */
    static String parameters(String element, String array, String peer, String devices) {
        return "<" + element + "><ArrayId>" + array + "</ArrayId><PeerArrayId>" + peer + "</PeerArrayId>" + devices + "</" + element + ">";
    }
}
