/*
 * Maps license attributes to column indexes and reads all licenses through LicenseService. Only
 * the bulk path exists: run fetches every license over the REST connection behind the
 * IArrayConnection, and parse lets RestapiUtility turn them into string maps using these
 * constants. FEATURE reads "name" and INSTALLED reads "isValid", so the constant names differ from
 * the attributes they pull.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.license.License;
import com.emc.pie.adapters.kh.service.LicenseService;
import com.emc.sra.platform.IArrayConnection;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum LicenseRestapi implements IVnxeRestapi {

    FEATURE("name", 0),
    INSTALLED("isValid", 1),
    VERSION("version", 2),
    ISSUED("issued", 3),
    EXPIRES("expires", 4);

    private String command;
    private int index;

    private static Logger logger = Logger.getLogger(LicenseRestapi.class);

    private LicenseRestapi(String command, int index) {
        this.command = command;
        this.index = index;
    }

    @Override
    public String toString() {
        return command;
    }

    @Override
    public int index() {
        return index;
    }

    public static Iterable<License> run(IArrayConnection connection) {

        LicenseService service = new LicenseService();
        // The cast requires the connection to be a VNXeRestapiConnection.
        Iterable<License> instances = service.readAll(((VNXeRestapiConnection) connection).getRestapiConnection());
        return instances;
    }

    public static List<Map<String, String>> parse(Iterable<License> output) {

        logger.debug("Parsing license restapi instances...");
        List<Map<String, String>> results = new RestapiUtility().parse(output, LicenseRestapi.class);
        return results;
    }
}
