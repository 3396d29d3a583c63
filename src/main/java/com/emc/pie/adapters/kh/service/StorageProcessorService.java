/*
 * Reads storage processors from the array's REST API. readSingle fetches one processor by id and
 * wraps the bare object so StorageProcessorInstances can parse it as a one-entry collection.
 * readAll parses the full instances collection and flattens every entry into a single list.
 * Neither read retries or catches a failed request. create, modify and delete do nothing, and the
 * first two return null.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.sp.StorageProcessor;
import com.emc.pie.adapters.kh.sp.StorageProcessorEntries;
import com.emc.pie.adapters.kh.sp.StorageProcessorInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StorageProcessorService implements ResourceViewerService<StorageProcessor>,
                                                ResourceMutatorService<StorageProcessor>{
	@Override
	public StorageProcessor readSingle(RestConnection connection, String id) {
		// The request carries no fields query and no retry; anything the connection throws reaches
		// the caller.
		String response = connection.request(String.format("/api/instances/storageProcessor/%s", id));
		StorageProcessorInstances instances = new StorageProcessorInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			StorageProcessor item = instances.getStorageProcessorEntriesCollection().iterator().next().getStorageProcessorCollection().iterator().next();
		    // A parsed processor with an empty id counts as not found.
		    if (item.getid().value().isEmpty())
		    	return null;
			return item;
		} catch (Exception ex) {
			return null;
		}
	}

	@Override
	public Iterable<StorageProcessor> readAll(RestConnection connection) {
		List<StorageProcessor> sps = new ArrayList<StorageProcessor>();
		// Unlike readSingle, neither the request nor the parse is guarded, so a failure here
		// propagates instead of giving an empty list.
		String response = connection.request("/api/types/storageProcessor/instances");
		StorageProcessorInstances instances = new StorageProcessorInstances().parse(response);
		for (StorageProcessorEntries entries : instances.getStorageProcessorEntriesCollection()) {
			for (StorageProcessor sp : entries.getStorageProcessorCollection()) {
				sps.add(sp);
			}
		}
		return sps;
	}

	@Override
	public StorageProcessor create(RestConnection connection, Map<String, Object> details) {
		return null;
	}

	@Override
	public StorageProcessor modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
	}
}
