/*
 * Checks the SRM XML bindings against their XSD schemas in both directions. Request documents are
 * built as strings in the v2 namespace, validated with the JDK schema validator, then unmarshalled
 * through XmlHandler and read back through the generated classes. A response built from those
 * classes is written to a file through XmlHandler, and the written text is validated on its own.
 * An enabler profile is parsed with its own schema and context. Files go into a per-test temporary
 * folder.
 */
package com.vmware.srm.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.emc.sra.enabler.EnablerConstants;
import com.emc.sra.xml.profile.EnablerProfile;
import com.emc.util.xml.XmlHandler;
import com.vmware.srm.xml.request.Command;
import com.vmware.srm.xml.request.CommandName;
import com.vmware.srm.xml.request.SyncOnceParameters;
import com.vmware.srm.xml.response.AdapterInfo;
import com.vmware.srm.xml.response.DeviceState;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.ReplicatedDevices;
import com.vmware.srm.xml.response.Response;
import com.vmware.srm.xml.response.SourceDevice;
import com.vmware.srm.xml.response.SourceDevices;
import com.vmware.srm.xml.schema.SrmSchemaProperties;

import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.nio.file.Files;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HostXmlTest {

    /**
     * A non-static rule, so each test gets a fresh folder that is deleted after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Compiles the schema anew on every call and throws on the first violation, failing the test;
     * because it bypasses XmlHandler, it checks documents against the schema itself rather than
     * against the binding.
     */
    private static void validate(String xml, URL schema) throws Exception {
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema).newValidator()
                .validate(new StreamSource(new StringReader(xml)));
    }

    private static String command(String name, String parameters) {
        return "<Command xmlns=\"http://www.vmware.com/srm/sra/v2\"><Name>" + name + "</Name>"
                + "<OutputFile>/tmp/out.xml</OutputFile><StatusFile>/tmp/status.xml</StatusFile>"
                + "<LogLevel>verbose</LogLevel><LogDirectory>/tmp</LogDirectory>"
                + "<Connections><Connection id=\"array\"><Username>admin</Username><Password>secret</Password>"
                + "<Addresses><Address id=\"address\">127.0.0.2</Address></Addresses></Connection></Connections>"
                + parameters + "</Command>";
    }

    @Test
    public void everyCommandNameReadsThroughTheRequestSchema() throws Exception {
        // Every CommandName constant must survive the round trip: its value() text has to pass the
        // schema and parse back to the same constant.
        for (CommandName name : CommandName.values()) {
            String xml = command(name.value(), "");
            validate(xml, SrmSchemaProperties.REQUEST_SCHEMA_URL);
            Command command = XmlHandler.parseXmlString(xml, SrmSchemaProperties.REQUEST_SCHEMA_URL, SrmSchemaProperties.REQUEST_CONTEXT);
            assertEquals(name, command.getName());
            assertEquals("127.0.0.2", command.getConnections().getConnection().get(0).getAddresses().getAddress().get(0).getValue());
        }
    }

    @Test
    public void commandParametersAreASubstitutionGroup() throws Exception {
        // SyncOnceParameters stands in the command-parameters slot, so the schema's substitution
        // group has to admit it.
        String xml = command("syncOnce", "<SyncOnceParameters><ArrayId>A</ArrayId><PeerArrayId>B</PeerArrayId>"
                + "<SourceDevices><SourceDevice id=\"sv_1\"/></SourceDevices></SyncOnceParameters>");
        validate(xml, SrmSchemaProperties.REQUEST_SCHEMA_URL);
        Command command = XmlHandler.parseXmlString(xml, SrmSchemaProperties.REQUEST_SCHEMA_URL, SrmSchemaProperties.REQUEST_CONTEXT);
        // The parsed parameters arrive wrapped as an element, and the cast throws if the binding
        // produced a different parameter type.
        SyncOnceParameters parameters = (SyncOnceParameters) command.getCommandParameters().getValue();
        assertEquals("sv_1", parameters.getSourceDevices().getSourceDevice().get(0).getId());
    }

    @Test
    public void responseWritesThroughTheResponseSchema() throws Exception {
        // The smallest response used here: adapter info with a localizable name and version, plus
        // one source device in READ_WRITE.
        Response response = new Response();
        AdapterInfo info = new AdapterInfo();
        Localizable name = new Localizable();
        name.setStringId("adapterName");
        name.setValue("Adapter");
        info.setName(name);
        info.setVersion("1.0");
        response.setAdapterInfo(info);
        SourceDevice device = new SourceDevice();
        device.setId("sv_1");
        device.setState(DeviceState.READ_WRITE);
        SourceDevices devices = new SourceDevices();
        devices.getSourceDevice().add(device);
        ReplicatedDevices replicated = new ReplicatedDevices();
        replicated.setSourceDevices(devices);
        response.setReplicatedDevices(replicated);

        File out = tmp.newFile("response.xml");
        XmlHandler.writeXmlToFile(out.getPath(), response, SrmSchemaProperties.RESPONSE_SCHEMA_URL, SrmSchemaProperties.RESPONSE_CONTEXT);
        // The written file is read back as UTF-8 and validated separately, proving that what the
        // writer produces meets the response schema.
        String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        assertTrue(xml.contains("sv_1"));
        validate(xml, SrmSchemaProperties.RESPONSE_SCHEMA_URL);
    }

    @Test
    public void profileValidatesAgainstItsSchema() throws Exception {
        File profile = tmp.newFile("profile.xml");
        // A profile holding only EnablerId and EntryPoint has to parse under the profile schema.
        Files.write(profile.toPath(), ("<EnablerProfile><EnablerId>vnxe</EnablerId>"
                + "<EntryPoint>com.emc.sra.vnxe.SraCommandHandler</EntryPoint></EnablerProfile>").getBytes("UTF-8"));
        EnablerProfile parsed = XmlHandler.parseXmlFile(profile.toURI().toURL(), EnablerConstants.ENABLER_PROFILE_SCHEMA_URL,
                EnablerConstants.ENABLER_PROFILE_CONTEXT);
        assertEquals("com.emc.sra.vnxe.SraCommandHandler", parsed.getEntryPoint());
    }
}
