/*
 * Maps snapshot attributes to enum constants and offers static reads of snapshots by several
 * criteria, each through a new SnapshotService. The single parse lets RestapiUtility fill the
 * unstarred constants through getters. It then sets the three starred ones from the ids of the
 * nested storage resource, snap group and LUN objects. The Iterable parse repeats that for each
 * snapshot and rekeys each map by constant string.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.SnapshotService;
import com.emc.pie.adapters.kh.snap.Snap;
import com.emc.pie.adapters.kh.snap.storageresource;
import com.emc.sra.platform.IArrayConnection;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum SnapRestapi implements IVnxeRestapi {
    ID("id", 0),
    NAME("name", 1),
    /**
     * The "*" suffix makes RestapiUtility skip these three constants; parse sets them from nested
     * objects instead.
     */
    RESOURCE("storageresourceId*", 3),
    ATTACH_DETAILS("attachedWWN", 4),
    CREATION_TIME("creationTime", 5),
    SNAP_GROUP("snapGroup*", 6),
    LUN_ID("lun*", 7);

    private String value;
    private int index;

    private static Logger logger = Logger.getLogger(SnapRestapi.class);

    private SnapRestapi(String value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
	public int index() {
        return index;
    }

    @Override
	public String toString() {
        return value;
    }

    /*
     * REST API - Get a collection of snapshot instances
     */
    public static Iterable<Snap> showAll(IArrayConnection c) {
        SnapshotService service = new SnapshotService();
        // Every read needs a VNXeRestapiConnection; any other connection type makes the cast throw
        // ClassCastException.
        Iterable<Snap> instances = service.readAll(((VNXeRestapiConnection) c).getRestapiConnection());
        return instances;
    }
    
    /*
     * REST API - Get a collection of snapshot instances of a given storage resource
     */
    public static Iterable<Snap> showByResource(IArrayConnection c, String resourceId) {
        SnapshotService service = new SnapshotService();
        Iterable<Snap> instances = 
            service.readSnapsByStorageResourceId(((VNXeRestapiConnection) c).getRestapiConnection(), resourceId);
        return instances;
    }

    /*
     * REST API - Get a collection of snapshot instances of a given snap group
     */
    public static Iterable<Snap> showBySnapGroupId(IArrayConnection c, String snapGroupId) {
        SnapshotService service = new SnapshotService();
        Iterable<Snap> instances = 
            service.readSnapsBySnapGroupId(((VNXeRestapiConnection) c).getRestapiConnection(), snapGroupId);
        return instances;
    }
    
    /*
     * REST API - Get the snapshot instance of a given snapshot ID
     */
    public static Snap showBySnapshotId(IArrayConnection c, String snapshotId) {
        SnapshotService service = new SnapshotService();
        Snap instance = 
            service.readSingle(((VNXeRestapiConnection) c).getRestapiConnection(), snapshotId);
        return instance;
    }

    public static EnumMap<SnapRestapi, String> parse(Snap instance) {
        logger.debug("Parsing Snap restapi instance...");

        EnumMap<SnapRestapi, String> result;
        
        // This fills ID, NAME, ATTACH_DETAILS and CREATION_TIME, each as an empty string when its
        // getter cannot be invoked.
        result = new RestapiUtility<Snap>().parse(instance, SnapRestapi.class);
        
        // special case parsing
        storageresource res = instance.getstorageresource();
        String resId = res.getid().value();
        result.put(RESOURCE, resId);
        
        String sg = instance.getsnapgroup().getid().value();
        result.put(SNAP_GROUP, sg);

        String lunId = instance.getlun().getid().value();
        result.put(LUN_ID, lunId);
        
        return result;
    }

    /**
     * Keys keep the enum strings, starred ones included: one snapshot yields keys "id", "name",
     * "attachedWWN", "creationTime", "storageresourceId*", "snapGroup*" and "lun*". An empty
     * Iterable gives an empty list.
     */
    public static List<Map<String, String>> parse(Iterable<Snap> instances) {
        logger.debug("Parsing Snap restapi instances...");
        
        List<Map<String, String>> results = new ArrayList<Map<String, String>>();
        
        for(Snap instance: instances) {
            Map<String, String> resultMap = new HashMap<String, String>();
            EnumMap<SnapRestapi, String> result = parse(instance);
            for (Map.Entry<SnapRestapi, String> e : result.entrySet()) {
                resultMap.put(e.getKey().toString(), e.getValue());
            }
            results.add(resultMap);
            logger.debug(String.format("\t (%s)", instance));
        }
        return results;
    }

}
