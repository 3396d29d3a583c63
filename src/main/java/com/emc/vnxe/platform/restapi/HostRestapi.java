/*
 * Maps host attributes (id, name, type, osType) to column indexes and reads hosts from the array
 * through HostService. The two run overloads read either all hosts or one host by id over the REST
 * connection behind the IArrayConnection. Both parse overloads hand the work to RestapiUtility
 * with this enum's class, so the attribute names in the constants decide what gets extracted.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.host.Host;
import com.emc.pie.adapters.kh.service.HostService;
import com.emc.sra.platform.IArrayConnection;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum HostRestapi implements IVnxeRestapi {

    ID("id", 0),
    NAME("name", 1),
    TYPE("type", 2),
    OS_TYPE("osType", 3);

    private String field;
    private int index;

    private static Logger logger = Logger.getLogger(HostRestapi.class);

    private HostRestapi(String field, int index) {
        this.field = field;
        this.index = index;
    }

    @Override
    public String toString() {
        return field;
    }

    @Override
    public int index() {
        return index;
    }

    public static Iterable<Host> run(IArrayConnection connection) {
        HostService service = new HostService();
        // The cast requires the connection to be a VNXeRestapiConnection.
        Iterable<Host> instances = service.readAll(((VNXeRestapiConnection) connection).getRestapiConnection());
        return instances;
    }
    
    public static Host run(IArrayConnection connection, String hostId) {
        HostService service = new HostService();
        // Single-host read by id, for callers that need to refresh one entry.
        Host instance = service.readSingle(((VNXeRestapiConnection) connection).getRestapiConnection(), hostId);
        return instance;
    }

    public static EnumMap<HostRestapi, String> parse(Host instance) {

        logger.debug("Parsing host restapi instance...");
        // This uses a raw RestapiUtility, so the result is assigned to EnumMap<HostRestapi,
        // String> through an unchecked conversion.
        EnumMap<HostRestapi, String> result = new RestapiUtility().parse(instance, HostRestapi.class);
        return result;
    }
    
    public static List<Map<String, String>> parse(Iterable<Host> instances) {

        logger.debug("Parsing Host restapi instances...");
        // Unlike the initiator and LUN enums, the whole bulk conversion is left to RestapiUtility,
        // with no extra fields set per host.
        List<Map<String, String>> results=new RestapiUtility().parse(instances, HostRestapi.class);
        return results;
    }
    
}
