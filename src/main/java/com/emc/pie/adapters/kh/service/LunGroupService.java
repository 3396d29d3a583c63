/*
 * Reads LUN groups as storage resources and changes which hosts can access them. readAll lists
 * storage resources with a type filter, and readSingle fetches one by id; both fall back to
 * GetRequestRetryHelper.retry on ClientRequestException. modify posts a modifyConsistencyGroup
 * action and returns the job the server reports. setModifyInputs builds the body that modify
 * expects from a host-to-access map, so a caller builds the map first and then calls modify with
 * it. Delete is a no-op and create returns null.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.HostLunAccessEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;
import com.emc.pie.adapters.kh.lungroup.LunGroup;
import com.emc.pie.adapters.kh.lungroup.LunGroupEntries;
import com.emc.pie.adapters.kh.lungroup.LunGroupInstances;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LunGroupService implements
                                     ResourceViewerService<LunGroup>,
                                     ResourceMutatorService<LunGroup> {

    private static Logger logger = LoggerFactory.getLogger(LunGroupService.class);
    /**
     * This '?' query suffix must come before any further '&' parameters, as readAll does when it
     * adds its filter.
     */
    private static String FIELDS = "?fields=name,isReplicationDestination,blockHostAccess";

    @Override
    public Object create(RestConnection connection, Map<String, Object> details) {
        return null;
    }

    @Override
    public Job modify(RestConnection connection, String id, Map<String, Object> details) {
        // The id is spliced into the action path unchanged, so an id of "res_1" posts to
        // /api/instances/storageResource/res_1/action/modifyConsistencyGroup.
        String url = "/api/instances/storageResource/" + id + "/action/modifyConsistencyGroup";
        String response = null;
        try {
            // The details map is sent as the POST body. setModifyInputs produces a map of this
            // form.
            response = connection.request(RestConnection.Method.POST, url, details);
        } catch (Exception e) {
            // Any failure of the POST is logged and turned into a null result, not rethrown.
            logger.error("***RESTAPI response error:\n", e);
            return null;
        }

        // An empty body gives a blank Job, not null, so callers can tell an accepted request with
        // no job payload from a failure.
        if (response.isEmpty()) {
            return new Job();
        }

        // The job object is wrapped in a one-entry list shape so JobInstances.parse can read it.
        JobInstances instances = (new JobInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            Job job = instances.getJobEntriesCollection().iterator().next()
                    .getJobCollection().iterator().next();
            // A missing job or a null id throws into the catch, and an empty job id is rejected.
            // Each of these gives null.
            if (job.getid().value().isEmpty()) {
                return null;
            } else {
                return job;
            }
        }
        catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void delete(RestConnection connection, String id) {
        //Lun Group delete is not supported
    }

    @Override
    public LunGroup readSingle(RestConnection connection, String lunGroupId) {
        String request = String.format("/api/instances/storageResource/%s%s", lunGroupId, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return null;
        }
        // extractLunGroup turns an empty parse, a null id or an empty id into null.
        return extractLunGroup((new LunGroupInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}"));
    }

    /**
     * This picks the first group of the first entry. Any exception, including an empty collection,
     * results in null.
     */
    private LunGroup extractLunGroup(LunGroupInstances instances) {
        try {
            LunGroup item = instances.getLunGroupEntriesCollection().iterator().next()
                    .getLunGroupCollection().iterator().next();
            if (item.getid().value().isEmpty()) {
                return null;
            } else {
                return item;
            }
        }
        catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Iterable<LunGroup> readAll(RestConnection connection) {
        List<LunGroup> lunGroups = new ArrayList<>();
        // The filter is URL-encoded with %20 for spaces and is joined with '&' because FIELDS
        // already starts the query with '?'.
        String request = "/api/types/storageResource/instances" + FIELDS + "&filter=type%20eq%202";
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return lunGroups;
        }

        LunGroupInstances instances = (new LunGroupInstances()).parse(response);
        for(LunGroupEntries entries: instances.getLunGroupEntriesCollection()) {
            for(LunGroup lunGroup: entries.getLunGroupCollection()) {
                lunGroups.add(lunGroup);
            }
        }

        return lunGroups;
    }

    /**
     * This turns a host id to access map into the modify body: {"blockHostAccess": [{"host":
     * {"id": key}, "accessMask": access}, ...]}. For example, one host "H1" gives a list of one
     * element whose host map is {"id": "H1"}. List order follows the HashMap's key iteration
     * order, not insertion order.
     */
    public static Map<String, Object> setModifyInputs(HashMap<String, HostLunAccessEnum> hostIDsToAccess){
        Map<String, Object> lunInputs = new HashMap<String, Object>();
        List<Map<String, Object>> hostAccessList = new ArrayList<Map<String, Object>>();
        // A null or empty map skips the loop, so no access entries are built.
        if((null != hostIDsToAccess) && (hostIDsToAccess.size() > 0)) {
            Iterator<String> blockHostIterator = hostIDsToAccess.keySet().iterator();
            while (blockHostIterator.hasNext()) {
                String key = blockHostIterator.next();
                Map<String, Object> hostInputs = new HashMap<String, Object>();
                Map<String, Object> hostAccessInputs = new HashMap<String, Object>();

                hostInputs.put("id", key);
                hostAccessInputs.put("host", hostInputs);
                // This assumes every key maps to a non-null enum value, because getAccess is
                // called on it directly.
                hostAccessInputs.put("accessMask", hostIDsToAccess.get(key).getAccess());

                hostAccessList.add(hostAccessInputs);
            }
        }

        // The key is added only when the list has entries, so an empty input returns an empty map
        // rather than an empty blockHostAccess list.
        if(hostAccessList.size()>0) {
            lunInputs.put("blockHostAccess", hostAccessList);
        }

        return lunInputs;
    }
}
