/*
 * Reads, creates, modifies and deletes VMware iSCSI LUNs over REST. Single reads go through
 * extractLun, which returns the first LUN parsed or null, and readAll keeps only the VMWARE_ISCSI
 * type. Creating and modifying take two steps: setCreateInputs or setModifyInputs builds the
 * nested request map, then create or modify POSTs it to a storageResource action and reads the
 * reply as a Job. delete and modify take the id of the storage resource, not of the LUN.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.EsxFileSystemBlockSizeEnum;
import com.emc.pie.adapters.kh.EsxFileSystemMajorVersionEnum;
import com.emc.pie.adapters.kh.HostLunAccessEnum;
import com.emc.pie.adapters.kh.LunTypeEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.TieringPolicyEnum;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;
import com.emc.pie.adapters.kh.lun.Lun;
import com.emc.pie.adapters.kh.lun.LunEntries;
import com.emc.pie.adapters.kh.lun.LunInstances;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * REST service for managing iSCSI datastore
 *
 */
public class VmwareBlockDatastoreService implements
        ResourceViewerService<Lun>, ResourceMutatorService<Lun> {

    /**
     * Used only by modify, to log a failed request.
     */
    private static Logger logger = LoggerFactory
            .getLogger(VmwareBlockDatastoreService.class);

    /**
     * Attribute list sent with every LUN read. It already opens the query with "?", so the filters
     * that follow it start with "&".
     */
    private static String FIELDS = "?fields=name,pool,wwn,storageResource,isReplicationDestination,hostAccess,type";

    @Override
    public Lun readSingle(RestConnection connection, String lunId) {
        // The single-instance body is wrapped in an entries/content envelope so LunInstances can
        // parse it as a one-item list.
        String response = connection.request(String.format(
                "/api/instances/lun/%s%s", lunId, FIELDS));


        return extractLun(new LunInstances().parse("{\"entries\": [{\"content\": "
                + response + "}]}"));
    }

    public Lun readSingleByStorageResourceId(RestConnection connection,
            String storageResourceId) {
        // The filter value is appended unencoded, so it must already be URL-safe. The list
        // response is parsed as it is, and extractLun takes only its first
        // item.
        String response = connection.request("/api/types/lun/instances"
                + FIELDS + "&filter=storageResource.id%20eq%20"
                + storageResourceId);

        return extractLun(new LunInstances().parse(response));
    }

    public Lun readSingleByName(RestConnection connection, String name) {
        // The name goes between encoded double quotes (%22) and is inserted as given.
        String response = connection.request("/api/types/lun/instances"
                + FIELDS + "&filter=name%20eq%20%22" + name + "%22");

        return extractLun(new LunInstances().parse(response));
    }

    /**
     * Returns null when the parse yields no entry, no LUN, or a LUN with an empty id. The catch
     * covers every exception, including NoSuchElementException from next() on an empty collection.
     */
    private Lun extractLun(LunInstances instances) {
        try {
            Lun item = ((LunEntries) instances
                    .getLunEntriesCollection().iterator().next())
                    .getLunCollection().iterator().next();
            if (item.getid().value().isEmpty()) {
                return null;
            } else {
                return item;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Iterable<Lun> readAll(RestConnection connection) {
        List<Lun> luns = new ArrayList<Lun>();
        // Lists only LUNs of type VMWARE_ISCSI, while readSingle and the lookups by name or
        // storage resource apply no type filter.
        String response = connection.request("/api/types/lun/instances"
                + FIELDS + "&filter=type%20eq%20" + LunTypeEnum.VMWARE_ISCSI.getType());

        for (LunEntries entries : (new LunInstances()).parse(response)
                .getLunEntriesCollection()) {
            for (Lun lun : entries.getLunCollection()) {
                luns.add(lun);
            }
        }
        return luns;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Job create(RestConnection connection,
            Map<String, Object> details) {
        // The details map is expected in the shape setCreateInputs builds. The reply is wrapped in
        // an envelope as in readSingle and read as a Job.
        String url = "/api/types/storageResource/action/createVmwareLun";
        String response = connection.request(
                RestConnection.Method.POST, url, details);

        JobInstances instances = new JobInstances()
                .parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            Job job = ((JobEntries) instances.getJobEntriesCollection()
                    .iterator().next()).getJobCollection().iterator().next();
            // A job with an empty id, or any failure to reach one, gives null.
            if (job.getid().value().isEmpty()) {
                return null;
            } else {
                return job;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Job modify(RestConnection connection, String id,
            Map<String, Object> details) {
        // The id is that of the storage resource holding the LUN.
        String url = "/api/instances/storageResource/" + id
                + "/action/modifyVmwareLun";
        String response = null;
        try {
            response = connection.request(RestConnection.Method.POST, url,
                    details);
        } catch (Exception e) {
            logger.error("***RESTAPI response error:\n", e);
            return null;
        }

        // An empty reply body gives a new, blank Job rather than null. For example, a response of
        // "" returns new Job(), while an exception from the request returns null.
        if (response.isEmpty()) {
            return new Job();
        }

        JobInstances instances = new JobInstances()
                .parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            Job job = ((JobEntries) instances.getJobEntriesCollection()
                    .iterator().next()).getJobCollection().iterator().next();
            if (job.getid().value().isEmpty()) {
                return null;
            } else {
                return job;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void delete(RestConnection connection,
            String storageResourceId) {
        // Deletes by storage resource id, the same kind of id that readSingleByStorageResourceId
        // takes.
        connection.request(RestConnection.Method.DELETE,
                "/api/instances/storageResource/" + storageResourceId);
    }

    /**
     * Builds the createVmwareLun body. For name "ds1", pool "pool_1" and hosts ["Host_1"] it
     * yields {name: ds1, lunParameters: {pool: {id: pool_1}, isThinEnabled, size,
     * fastVPParameters: {tieringPolicy}, hostAccess: [{host: {id: Host_1}, accessMask: PRODUCTION
     * access}]}, vmwareIscsiParameters: {majorVersion, blockSize}}. tieringPolicy,
     * esxFileSystemMajorVersion and esxFileSystemBlockSize must be non-null, because their getters
     * are called.
     */
    public Map<String, Object> setCreateInputs(RestConnection connection,
            String name, String poolId, Boolean isThin,
            TieringPolicyEnum tieringPolicy, Long sizeInBytes,
            EsxFileSystemMajorVersionEnum esxFileSystemMajorVersion,
            EsxFileSystemBlockSizeEnum esxFileSystemBlockSize,
            List<String> accessHostIDs) {
        Map<String, Object> inputMap = new HashMap<String, Object>();
        Map<String, Object> lunInputs = new HashMap<String, Object>();
        Map<String, Object> poolInputs = new HashMap<String, Object>();
        Map<String, Object> fastVpInputs = new HashMap<String, Object>();
        Map<String, Object> vmfsInputs = new HashMap<String, Object>();
        List<Map<String, Object>> hostAccessList = new ArrayList<Map<String, Object>>();

        // Every listed host gets PRODUCTION access; a null or empty list leaves hostAccess out of
        // lunParameters entirely.
        if (null != accessHostIDs && accessHostIDs.size() > 0) {
            Iterator<String> blockHostIterator = accessHostIDs.iterator();
            while (blockHostIterator.hasNext()) {
                Map<String, Object> hostInputs = new HashMap<String, Object>();
                Map<String, Object> hostAccessInputs = new HashMap<String, Object>();
                hostInputs.put("id", blockHostIterator.next());
                hostAccessInputs.put("host", hostInputs);
                hostAccessInputs.put("accessMask",
                        HostLunAccessEnum.PRODUCTION.getAccess());
                hostAccessList.add(hostAccessInputs);
            }
        }

        if (hostAccessList.size() > 0) {
            lunInputs.put("hostAccess", hostAccessList);
        }
        fastVpInputs.put("tieringPolicy", tieringPolicy.getTier());
        poolInputs.put("id", poolId);

        lunInputs.put("pool", poolInputs);
        lunInputs.put("isThinEnabled", isThin);
        lunInputs.put("size", sizeInBytes);
        lunInputs.put("fastVPParameters", fastVpInputs);

        vmfsInputs.put("majorVersion", esxFileSystemMajorVersion.getVersion());
        vmfsInputs.put("blockSize", esxFileSystemBlockSize.getSize());

        inputMap.put("name", name);
        inputMap.put("lunParameters", lunInputs);
        inputMap.put("vmwareIscsiParameters", vmfsInputs);

        return inputMap;
    }

    /**
     * Builds a modifyVmwareLun body holding only lunParameters.hostAccess, with one entry per map
     * key carrying that key's access mask. Entries follow the HashMap's key order, which is not
     * defined. Every value must be non-null, because getAccess is called on it, and a null or
     * empty map yields lunParameters as an empty map.
     */
    public Map<String, Object> setModifyInputs(
            HashMap<String, HostLunAccessEnum> hostIDsToAccess) {
        Map<String, Object> inputMap = new HashMap<String, Object>();
        Map<String, Object> lunInputs = new HashMap<String, Object>();
        List<Map<String, Object>> hostAccessList = new ArrayList<Map<String, Object>>();

        if (null != hostIDsToAccess && hostIDsToAccess.size() > 0) {
            Iterator<String> blockHostIterator = hostIDsToAccess.keySet()
                    .iterator();
            while (blockHostIterator.hasNext()) {
                String key = blockHostIterator.next();
                Map<String, Object> hostInputs = new HashMap<String, Object>();
                Map<String, Object> hostAccessInputs = new HashMap<String, Object>();
                hostInputs.put("id", key);
                hostAccessInputs.put("host", hostInputs);
                hostAccessInputs
                        .put("accessMask", hostIDsToAccess.get(key).getAccess());
                hostAccessList.add(hostAccessInputs);
            }
        }

        if (hostAccessList.size() > 0) {
            lunInputs.put("hostAccess", hostAccessList);
        }

        inputMap.put("lunParameters", lunInputs);
        return inputMap;
    }
}
