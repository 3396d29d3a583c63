/*
 * Maps host-initiator attributes to fixed column indexes and turns REST host-initiator objects
 * into field maps. run reads every initiator through HostInitiatorService on the REST connection
 * behind the IArrayConnection. The single-instance parse lets RestapiUtility fill the enum-keyed
 * map, then sets HOST to the parent host's id. The bulk parse re-keys each map by field name, so
 * callers get plain string maps, one per initiator.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.host.initiator.HostInitiator;
import com.emc.pie.adapters.kh.host.initiator.parenthost;
import com.emc.pie.adapters.kh.service.HostInitiatorService;
import com.emc.sra.platform.IArrayConnection;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum HostInitiatorRestapi implements IVnxeRestapi {

    ID("id", 0),
    /**
     * Filled in parse from the parent host's id rather than copied from a plain attribute.
     */
    HOST("parenthost*", 1),
    UID("initiatorId", 2),
    IGNORED("isIgnored", 3);;

    private String field;
    private int index;

    private static Logger logger = Logger.getLogger(HostInitiatorRestapi.class);

    private HostInitiatorRestapi(String field, int index) {
        this.field = field;
        this.index = index;
    }

    @Override
    public String toString() {
        // The bulk parse uses this field name as the output map key, so changing it changes the
        // keys callers see.
        return field;
    }

    @Override
    public int index() {
        return index;
    }

    public static Iterable<HostInitiator> run(IArrayConnection connection) {
        HostInitiatorService service= new HostInitiatorService();
        // The cast throws ClassCastException if the connection is not a VNXeRestapiConnection.
        Iterable<HostInitiator> instances = service.readAll(((VNXeRestapiConnection) connection).getRestapiConnection());
        return instances;
    }

    public static EnumMap<HostInitiatorRestapi, String> parse(HostInitiator instance) {

        logger.debug("Parsing hostInitiator restapi instance...");
        EnumMap<HostInitiatorRestapi, String> result = new RestapiUtility<HostInitiator>().parse(instance, HostInitiatorRestapi.class);
        
        //Add host ID info to result
        parenthost host=instance.getparenthost();
        // Requires every initiator to have a parent host with an id. The put below replaces
        // whatever the utility stored under HOST.
        String hostId=host.getid().value();
        result.put(HOST, hostId);
        return result;
    }

    public static List<Map<String, String>> parse(Iterable<HostInitiator> instances) {

        logger.debug("Parsing HostInitiator restapi instances...");
        List<Map<String, String>> results = new ArrayList<Map<String, String>>();

        for (HostInitiator instance : instances) {
            Map<String, String> resultMap = new HashMap<String, String>();    
            
            //parse each instance
            EnumMap<HostInitiatorRestapi, String> result = parse(instance);
            for (Map.Entry<HostInitiatorRestapi, String> e : result.entrySet()) {
                // Re-keys by field name, for example HOST -> "h1" becomes "parenthost*" -> "h1".
                resultMap.put(e.getKey().toString(), e.getValue());
            }

            results.add(resultMap);
            logger.debug(String.format("\t (%s)", instance));
        }
        return results;
    }
}
