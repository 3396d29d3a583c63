/*
 * Maps LUN attributes to column indexes and turns REST LUN objects into field maps. run reads all
 * LUNs or one LUN by id through LunService. parse lets RestapiUtility fill the plain attributes,
 * then sets the pool id, the storage resource id, and two comma-separated host-id lists built from
 * the host access collection by access mask. The bulk parse re-keys each result by attribute name,
 * giving one string map per LUN.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.lun.HostEntry;
import com.emc.pie.adapters.kh.lun.Lun;
import com.emc.pie.adapters.kh.lun.Pool;
import com.emc.pie.adapters.kh.lun.StorageResource;
import com.emc.pie.adapters.kh.lun.hostaccess;
import com.emc.pie.adapters.kh.service.LunService;
import com.emc.sra.platform.IArrayConnection;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum LunRestapi implements IVnxeRestapi {

    ID("id", 0),
    NAME("name", 1),
    /**
     * Starred attributes are filled in parse from nested objects rather than read directly.
     */
    STORAGE_POOL_ID("pool*", 2),
    WWN("wwn", 3),
    STORAGERESOURCE("StorageResource*", 4),
    REPLICATION_DESTINATION("isReplicationDestination", 5),
    LUN_ACCESS_HOSTS("hostaccessCollection(lun)*", 6),
    SNAPSHOT_ACCESS_HOSTS("hostaccessCollection(snap)*", 7),
    TYPE("type", 8);

    private String attribute;
    private int index;

    private static Logger logger = Logger.getLogger(LunRestapi.class);

    private LunRestapi(String attribute, int index) {
        this.attribute = attribute;
        this.index = index;
    }

    @Override
    public String toString() {
        return attribute;
    }

    @Override
    public int index() {
        return index;
    }

    public static Iterable<Lun> run(IArrayConnection connection) {
        LunService service = new LunService();
        // The cast requires the connection to be a VNXeRestapiConnection.
        Iterable<Lun> instances = service.readAll(((VNXeRestapiConnection) connection).getRestapiConnection());
        return instances;
    }

    public static Lun run(IArrayConnection connection, String lunId) {
        LunService service = new LunService();
        Lun instance = service.readSingle(((VNXeRestapiConnection) connection).getRestapiConnection(), lunId);
        return instance;
    }

    public static EnumMap<LunRestapi, String> parse(Lun instance) {

        logger.debug("Parsing Lun restapi instance...");
        EnumMap<LunRestapi, String> result = new RestapiUtility<Lun>().parse(instance, LunRestapi.class);
        // Requires each LUN to have a pool and a storage resource, each with an id. These puts
        // replace the utility's values for both starred keys.
        Pool pool = instance.getPool();
        String poolId = pool.getid().value();
        result.put(STORAGE_POOL_ID, poolId);

        StorageResource storageResource = instance.getStorageResource();
        String id = storageResource.getid().value();
        result.put(STORAGERESOURCE, id);

        String lunAccessHosts = "";
        String snapAccessHosts = "";
        Iterable<hostaccess> accessCollection = instance.gethostaccessCollection();
        for (hostaccess access : accessCollection) {
            // Mask 1 puts the hosts into the LUN list, mask 2 into the snapshot list, and mask 3
            // into both. Other values, such as 0, are ignored.
            long mask = access.getaccessMask().value();
            String hosts = "";
            Iterable<HostEntry> hostEntry = access.getHostEntryCollection();
            for (HostEntry entry : hostEntry) {
                // Ids build up with a trailing comma and duplicates are kept. For example, mask 3
                // with host H1 and mask 2 with host H2 give LUN "H1," and snapshot "H1,H2,".
                hosts += entry.getid().value() + ",";
            }
            if (mask == (long) 1 || mask == (long) 3) {
                lunAccessHosts += hosts;
            }
            if (mask == (long) 2 || mask == (long) 3) {
                snapAccessHosts += hosts;
            }
        }

        // Trims the last comma. A LUN with no matching access stores "" for that list.
        if (lunAccessHosts.endsWith(",")) {
            lunAccessHosts = lunAccessHosts.substring(0, lunAccessHosts.length() - 1);
        }

        if (snapAccessHosts.endsWith(",")) {
            snapAccessHosts = snapAccessHosts.substring(0, snapAccessHosts.length() - 1);
        }

        result.put(LUN_ACCESS_HOSTS, lunAccessHosts);
        result.put(SNAPSHOT_ACCESS_HOSTS, snapAccessHosts);
        return result;
    }

    public static List<Map<String, String>> parse(Iterable<Lun> instances) {

        logger.debug("Parsing Lun restapi instances...");
        List<Map<String, String>> results = new ArrayList<Map<String, String>>();

        for (Lun instance : instances) {
            Map<String, String> resultMap = new HashMap<String, String>();
            EnumMap<LunRestapi, String> result = parse(instance);
            for (Map.Entry<LunRestapi, String> e : result.entrySet()) {
                // Re-keys by attribute name, for example WWN -> "w" becomes "wwn" -> "w".
                resultMap.put(e.getKey().toString(), e.getValue());
            }

            results.add(resultMap);
            logger.debug(String.format("\t (%s)", instance));
        }

        return results;
    }
}
