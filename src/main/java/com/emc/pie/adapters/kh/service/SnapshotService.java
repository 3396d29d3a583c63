package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.FilesystemSnapAccessTypeEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;
import com.emc.pie.adapters.kh.snap.Snap;
import com.emc.pie.adapters.kh.snap.SnapEntries;
import com.emc.pie.adapters.kh.snap.SnapInstances;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates, reads, attaches, detaches and deletes snapshots; modify is a no-op.
 */
public class SnapshotService implements ResourceViewerService<Snap>,
                                         ResourceMutatorService<Snap>{
	private static String FIELDS = "?fields=name,storageResource,attachedWWN,creationTime,snapGroup,lun";

	/**
	 * Create a snapshot by posting the given details to the
	 * /api/types/snap/instances endpoint.
	 * @param connection
	 * @param details
	 * @return job resource, or null on failure
	 */
	@Override
	public Job create(RestConnection connection, Map<String, Object> details) {
		// The POST response is parsed as a job, not a snap, and any failure in the request or
		// parsing returns null.
		String url = "/api/types/snap/instances";
		try {
			String response = connection.request(RestConnection.Method.POST, url, details);
			JobInstances instances = new JobInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
			Job job = instances.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
		    if (job.getid().value().isEmpty())
		    	return null;
			return job;
		} catch (Exception ex) {
			return null;
		}
	}

	@Override
	public Object modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
		// Delete neither retries nor catches, so a request failure reaches the caller.
		connection.request(RestConnection.Method.DELETE, "/api/instances/snap/" + id);
	}

	/**
	 * Retrieve the snap by performing a REST request to the Array on
	 * the individual /api/instances/snap/<id> endpoint .
     @param connection
     @param id
     @return snap resource source
	 */
	@Override
	public Snap readSingle(RestConnection connection, String id) {
        String request = String.format("/api/instances/snap/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
		if (response == null)
			return null;

		// The bare instance object is wrapped as a single entry so the collection parser can read
		// it.
		SnapInstances instances = new SnapInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		return extractSnap(instances);
	}

	/**
	 * Retrieve the snap by performing a REST request to the Array on
	 * the /api/types/snap/instances endpoint filtered by name.
     @param connection
     @param name
     @return snap resource source
     */
	public Snap readSingleByName(RestConnection connection, String name) {
        // The name is placed inside encoded quotes without further escaping, so a name holding a
        // quote changes the filter.
        String request = "/api/types/snap/" + "instances" + FIELDS + "&filter=name%20eq%20%22" + name + "%22";
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null)
            return null;

        // The filtered collection response is parsed directly as a collection.
        SnapInstances instances = new SnapInstances().parse(response);
        return extractSnap(instances);
	}

    /**
     * Takes the first snap of the first entry; an empty collection or missing id yields null.
     */
    private Snap extractSnap(SnapInstances instances) {
        try {
            Snap item = instances.getSnapEntriesCollection().iterator().next().getSnapCollection().iterator().next();
            if (item.getid().value().isEmpty())
                return null;
            return item;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
	 * Retrieve all snaps resources by performing a REST request to the array on
	 * the /api/types/snap/instances endpoint.
     * Returns a collection of the snap resources that were parsed.
     @param connection
     @return snap collection
	 */
	@Override
	public Iterable<Snap> readAll(RestConnection connection) {
		List<Snap> snaps = new ArrayList<Snap>();
        String request = "/api/types/snap/instances" + FIELDS;
		String response = null;
		try {
		    response = connection.request(request);
		} catch (ClientRequestException e) {
		    response = GetRequestRetryHelper.retry(connection, request);
		}
		if (response == null)
			return snaps;

		SnapInstances instances = new SnapInstances().parse(response);
		for (SnapEntries entries : instances.getSnapEntriesCollection()) {
			for (Snap snap : entries.getSnapCollection()) {
				snaps.add(snap);
			}
		}
		return snaps;
	}
	
	/**
	 * Perform an attach snapshot process for a specific snapshot.
	 * Returns false if the request failed.
      @param connection
      @param id
	 */
	public boolean attachSnapshot(RestConnection connection, String id) {
		// Only whether the request threw is reported; the response body is ignored.
		try {
			connection.request(RestConnection.Method.POST, "/api/instances/snap/" + id + "/action/attach");
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * Perform a detach snapshot process for a specific snapshot.
	 * Returns false if the request failed.
      @param connection
      @param id
	 */
	public boolean detachSnapshot(RestConnection connection, String id) {
		try {
			connection.request(RestConnection.Method.POST, "/api/instances/snap/" + id + "/action/detach");
		} catch (Exception ex) {
			return false;
		}
		return true;
	}
	
	/**
	 * Given a storage resource id, retrieves all associated snaps.
   @param connection
   @param lunId
   @return snapshots collection
	 */
	public Iterable<Snap> readSnapsByStorageResourceId(RestConnection connection, String lunId) {
		List<Snap> snaps = new ArrayList<Snap>();
		// These filtered reads do not retry and let request failures reach the caller.
		String response = connection.request("/api/types/snap/instances" + FIELDS + "&filter=storageResource.id%20eq%20%22"+lunId+"%22");
		SnapInstances instances = new SnapInstances().parse(response);
		for (SnapEntries entries : instances.getSnapEntriesCollection()) {
			for (Snap snap : entries.getSnapCollection()) {
				snaps.add(snap);
			}
		}
		return snaps;
	}
	
	public Iterable<Snap> readSnapsBySnapGroupId(RestConnection connection, String snapGroupId) {
		List<Snap> snaps = new ArrayList<Snap>();
		String response = connection.request("/api/types/snap/instances" + FIELDS + "&filter=snapGroup.id%20eq%20%22"+snapGroupId+"%22");
		SnapInstances instances = new SnapInstances().parse(response);
		for (SnapEntries entries : instances.getSnapEntriesCollection()) {
			for (Snap snap : entries.getSnapCollection()) {
				snaps.add(snap);
			}
		}
		return snaps;
	}
	
	/****************************************************Services Inputs part*******************************************************************/
	public Map<String, Object> setCreateInputs(String name, String resId) {
		Map<String, Object> inputMap = new HashMap<String, Object>();
		Map<String, Object> resInputMap = new HashMap<String, Object>();
		inputMap.put("name", name);
		resInputMap.put("id", resId);
		inputMap.put("storageResource", resInputMap);
		return inputMap;
	}
	/**
	 * Adds file system access settings on top of the basic inputs and always marks the snap
	 * writable.
	 */
	public Map<String, Object> setCreateInputs(String name, String resId, FilesystemSnapAccessTypeEnum type) {
		Map<String, Object> inputMap = setCreateInputs(name, resId);
		inputMap.put("isReadOnly", false);
		inputMap.put("filesystemAccessType", type.getValue());
		return inputMap;
	}
}
