package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.sr.StorageResource;
import com.emc.pie.adapters.kh.sr.StorageResourceEntries;
import com.emc.pie.adapters.kh.sr.StorageResourceInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads storage resources only; create, modify and delete are no-ops.
 */
public class StorageResourceService implements ResourceViewerService<StorageResource>,
                                                ResourceMutatorService<StorageResource>{
	/**
 	 * Retrieve the storageResource with the specified id by performing a REST request
	 * to the array on the /api/instances/storageResource/<id> endpoint.
     @param connection
     @param id
     @return storage Resource with given Id
	 */
	@Override
	public StorageResource readSingle(RestConnection connection, String id) {
        // No fields parameter is added, so the array returns its default attribute set.
        String request = String.format("/api/instances/storageResource/%s", id);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
		if (response == null)
			return null;

		// The single-instance response is wrapped as one entry's content so the collection parser
		// can read it.
		StorageResourceInstances instances = new StorageResourceInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			// A missing element throws and becomes null, as does an empty id.
			StorageResource item = instances.getStorageResourceEntriesCollection().iterator().next().getStorageResourceCollection().iterator().next();
		    if (item.getid().value().isEmpty())
		    	return null;
			return item;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
     * Retrieve all storageResource resources by performing a REST request to the array on
     * the /api/types/storageResource/instances endpoint.
     * Returns a collection of the storageResource resources that were parsed.
     @param connection
     @return storage Resource collection
     */
	@Override
	public Iterable<StorageResource> readAll(RestConnection connection) {
		List<StorageResource> resources = new ArrayList<StorageResource>();
        String request = "/api/types/storageResource/instances";
		String response = null;
		try {
		    // The path is repeated literally here and in the retry; keep both in step with the
		    // request variable.
		    response = connection.request("/api/types/storageResource/instances");
		} catch (ClientRequestException e) {
		    response = GetRequestRetryHelper.retry(connection, "/api/types/storageResource/instances");
		}
		// A failed retry gives an empty list, not null.
		if (response == null)
			return resources;

		StorageResourceInstances instances = new StorageResourceInstances().parse(response);
		for (StorageResourceEntries entries : instances.getStorageResourceEntriesCollection()) {
			for (StorageResource resource : entries.getStorageResourceCollection()) {
				resources.add(resource);
			}
		}
		return resources;
	}

	@Override
	public StorageResource create(RestConnection connection, Map<String, Object> details) {
		return null;
	}

	@Override
	public StorageResource modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
	}
}
