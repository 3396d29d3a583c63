/*
 * Maps remote-system attributes (id, name, management address, model, serial number) to column
 * indexes and reads remote systems through RemoteSystemService. One run overload returns all
 * remote systems and the other reads one by id, both over the REST connection behind the
 * IArrayConnection. Both parse overloads leave the field extraction to RestapiUtility with this
 * enum's class.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.RemoteSystemService;
import com.emc.pie.adapters.kh.system.remote.RemoteSystem;
import com.emc.sra.platform.IArrayConnection;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum RemoteSystemRestapi implements IVnxeRestapi {

    ID("id", 0),
    NAME("name", 1),
    ADDRESS("managementAddress", 2),
    /**
     * Indexes go 0, 1, 2, 4, 5, so index 3 is not used by any constant.
     */
    MODEL("model", 4),
    SERIAL_NUMBER("serialNumber", 5);

    private String field;
    private int index;

    private static Logger logger = Logger.getLogger(RemoteSystemRestapi.class);

    private RemoteSystemRestapi(String field, int index) {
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

    
    public static List<RemoteSystem> run(IArrayConnection connection) {
        
        RemoteSystemService service= new RemoteSystemService();
        Iterable<RemoteSystem> instances = service.readAll(((VNXeRestapiConnection) connection).getRestapiConnection());
        // The cast needs readAll to return a List at runtime; otherwise it throws
        // ClassCastException.
        return (List<RemoteSystem>) instances;
    }

    public static RemoteSystem run(IArrayConnection connection, String hostId) {
        RemoteSystemService service= new RemoteSystemService();
        // Despite the parameter name, hostId is passed as the remote system's id.
        RemoteSystem instance = service.readSingle(((VNXeRestapiConnection) connection).getRestapiConnection(), hostId);
        return instance;
    }

    public static EnumMap<RemoteSystemRestapi, String> parse(RemoteSystem instance) {

        logger.debug("Parsing remoteSystem restapi instance...");
        EnumMap<RemoteSystemRestapi, String> result = new RestapiUtility<RemoteSystem>().parse(instance, RemoteSystemRestapi.class);
        return result;
    }
    
    public static List<Map<String, String>> parse(Iterable<RemoteSystem> instances) {

        logger.debug("Parsing remoteSystem restapi instances...");
        // This uses a raw RestapiUtility, so the list is assigned through an unchecked conversion.
        List<Map<String, String>> results=new RestapiUtility().parse(instances, RemoteSystemRestapi.class);
        return results;
    }
}
