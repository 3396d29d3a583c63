/*
 * Runs commands that need no array connection, each in its own JVM through Host.run with a null
 * address, and checks fragments of the XML written to the response file. The last test starts the
 * framework main class instead, with an Enablers folder holding a jar built from the project's
 * profile.
 */
package com.emc.sra.vnxe;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsWithoutArrayTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A null address leaves out the Connections element, so the command carries only its name,
     * file paths, log settings and the given parameters.
     */
    private String run(String name, String parameters) throws Exception {
        return Host.run(tmp.getRoot(), name, null, parameters);
    }

    @Test
    public void queryInfo() throws Exception {
        String response = run("queryInfo", "");
        assertTrue(response, response.contains("<AdapterInfo>") && response.contains("<Version>1.0</Version>"));
    }

    @Test
    public void queryStrings() throws Exception {
        String response = run("queryStrings", "<QueryStringsParameters><Locale>en</Locale></QueryStringsParameters>");
        assertTrue(response, response.contains("<Locale>en</Locale>") && response.contains("id=\"emcsra.device_not_found.desc\""));
    }

    @Test
    public void queryStringsForAnUnsupportedLocaleAnswersItsError() throws Exception {
        // An unknown locale still produces a response file, carrying an Error with code 1013
        // rather than ending the run without one.
        String response = run("queryStrings", "<QueryStringsParameters><Locale>xx</Locale></QueryStringsParameters>");
        assertTrue(response, response.contains("<Error>") && response.contains("<Code>1013</Code>"));
    }

    @Test
    public void queryCapabilities() throws Exception {
        String response = run("queryCapabilities", "");
        assertTrue(response, response.contains("<ArrayModels>") && response.contains("<Protocols>")
                && response.contains("<Name>discoverDevices</Name>"));
    }

    @Test
    public void queryConnectionParameters() throws Exception {
        String response = run("queryConnectionParameters", "");
        assertTrue(response, response.contains("<Connection id=\"StorageArray\">") && response.contains("emcstorage.address.title"));
    }

    @Test
    public void queryErrorDefinitions() throws Exception {
        String response = run("queryErrorDefinitions", "");
        // One response must hold both the error definitions and the warning definitions.
        assertTrue(response, response.contains("<ErrorDefinitions>") && response.contains("<Code>3004</Code>")
                && response.contains("<WarningDefinitions>"));
    }

    @Test
    public void frameworkStartLoadsTheEnablerFromItsJar() throws Exception {
        // The jar sits at Enablers/vnxe.jar under the folder that Host.run uses as the process's
        // working folder, and holds only profile.xml; the Uuid from that profile is expected in
        // the answer.
        tmp.newFolder("Enablers");
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(new File(tmp.getRoot(), "Enablers/vnxe.jar").toPath()))) {
            jar.putNextEntry(new JarEntry("profile.xml"));
            // This path is relative to the directory the tests run in, so they must run from the
            // project root.
            jar.write(Files.readAllBytes(new File("src/main/resources/profile.xml").toPath()));
        }
        String response = Host.run(tmp.getRoot(), com.emc.sra.Main.class.getName(), "queryInfo", null, "");
        assertTrue(response, response.contains("<AdapterInfo>") && response.contains("<Uuid>vnxe-sra</Uuid>"));
    }
}
