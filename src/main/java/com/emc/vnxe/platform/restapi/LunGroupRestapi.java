/*
 * Maps LUN-group attributes to column indexes and turns REST LUN-group objects into field maps.
 * run reads all groups or one group by id through LunGroupService. parse lets RestapiUtility fill
 * the plain attributes, then builds two comma-separated host-id lists from the block host access
 * collection, split by access mask. The bulk parse re-keys each result by attribute name.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.lungroup.HostEntry;
import com.emc.pie.adapters.kh.lungroup.LunGroup;
import com.emc.pie.adapters.kh.lungroup.blockhostaccess;
import com.emc.pie.adapters.kh.service.LunGroupService;
import com.emc.sra.platform.IArrayConnection;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum LunGroupRestapi implements IVnxeRestapi {

    ID("id", 0),
    NAME("name", 1),
    /**
     * Indexes go 0, 1, 3, 4, 5, so index 2 is not used by any constant.
     */
    REPLICATION_DESTINATION("isReplicationDestination", 3),
    /**
     * Filled by parse from access entries whose mask is 1 or 3, not read as a plain attribute.
     */
    LUN_ACCESS_HOSTS("blockhostaccessCollection(lun)*", 4),
    SNAPSHOT_ACCESS_HOSTS("blockhostaccessCollection(snap)*", 5);
    private final String attribute;
    private final int index;
    private static Logger logger = Logger.getLogger(LunGroupRestapi.class);

    private LunGroupRestapi(String attribute, int index) {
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

    public static Iterable<LunGroup> run(IArrayConnection connection) {
        LunGroupService service = new LunGroupService();
        Iterable<LunGroup> instances = service.readAll(((VNXeRestapiConnection) connection).getRestapiConnection());
        return instances;
    }
    
    public static LunGroup run(IArrayConnection connection, String lunGroupId) {
        LunGroupService service = new LunGroupService();
        LunGroup instance = service.readSingle(((VNXeRestapiConnection) connection).getRestapiConnection(), lunGroupId);
        return instance;
    }

    public static EnumMap<LunGroupRestapi, String> parse(LunGroup instance) {

        logger.debug("Parsing LunGroup restapi instance...");
        EnumMap<LunGroupRestapi, String> result = new RestapiUtility<LunGroup>().parse(instance, LunGroupRestapi.class);

        String lunAccessHosts = "";
        String snapAccessHosts = "";
        Iterable<blockhostaccess> accessCollection = instance.getblockhostaccessCollection();
        for (blockhostaccess access : accessCollection) {
            // Mask 1 adds the entry's hosts to the LUN list, mask 2 to the snapshot list, and mask
            // 3 to both. Any other value, such as 0 or 4, adds them to neither.
            long mask = access.getaccessMask().value();
            String hosts = "";
            Iterable<HostEntry> hostEntry = access.getHostEntryCollection();
            for (HostEntry entry : hostEntry) {
                // Each host id is followed by a comma, and duplicates across entries are kept. For
                // example, mask 1 with hosts A,B and mask 3 with host C gives LUN "A,B,C," and
                // snapshot "C,".
                hosts += entry.getid().value() + ",";
            }
            if (mask == (long) 1 || mask == (long) 3) {
                lunAccessHosts += hosts;
            }
            if (mask == (long) 2 || mask == (long) 3) {
                snapAccessHosts += hosts;
            }
        }

        // Drops the final comma. With no matching entries the list stays "", and an empty string
        // is stored, not null.
        if (lunAccessHosts.endsWith(",")) {
            lunAccessHosts = lunAccessHosts.substring(0, lunAccessHosts.length() - 1);
        }

        if (snapAccessHosts.endsWith(",")) {
            snapAccessHosts = snapAccessHosts.substring(0, snapAccessHosts.length() - 1);
        }

        // These puts replace anything the utility stored for the two starred attributes.
        result.put(LUN_ACCESS_HOSTS, lunAccessHosts);
        result.put(SNAPSHOT_ACCESS_HOSTS, snapAccessHosts);
        return result;
    }

    public static List<Map<String, String>> parse(Iterable<LunGroup> instances) {

        logger.debug("Parsing LunGroup restapi instances...");
        List<Map<String, String>> results = new ArrayList<Map<String, String>>();

        for (LunGroup instance : instances) {
            Map<String, String> resultMap = new HashMap<String, String>();
            EnumMap<LunGroupRestapi, String> result = parse(instance);
            for (Map.Entry<LunGroupRestapi, String> e : result.entrySet()) {
                // Re-keys by attribute name, for example NAME -> "g1" becomes "name" -> "g1".
                resultMap.put(e.getKey().toString(), e.getValue());
            }

            results.add(resultMap);
            logger.debug(String.format("\t (%s)", instance));
        }

        return results;
    }
}
