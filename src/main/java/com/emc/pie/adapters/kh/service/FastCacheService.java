/*
 * Reads fast cache objects over a RestConnection, one by id or all instances, with the same flow
 * as the disk service: request a path, parse the JSON with FastCacheInstances, then walk entries
 * to reach FastCache items.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.fast.FastCache;
import com.emc.pie.adapters.kh.fast.FastCacheEntries;
import com.emc.pie.adapters.kh.fast.FastCacheInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Service for Fast Cache information
 */
public class FastCacheService implements ResourceViewerService<FastCache>,
		ResourceMutatorService<FastCache> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.emc.pie.adapters.kh.ResourceViewerService#readSingle(com.emc.pie
	 * .adapters.kh.RestConnection, java.lang.String)
	 */
	@Override
	public FastCache readSingle(RestConnection connection, String id) {
		// For id "fc1" the request path becomes /api/instances/fastCache/fc1.
		String response = connection.request(String.format(
				"/api/instances/fastCache/%s", id));
		// Wrapping the single reply in an entries/content envelope lets the collection parser
		// handle it unchanged.
		FastCacheInstances instances = new FastCacheInstances()
				.parse("{\"entries\": [{" + "\"content\": " + response + "}]}");
		FastCache item = null;
		// The first item of the first entry is taken; an empty collection throws on next(), which
		// the catch turns into a null result.
		try {
			item = instances.getFastCacheEntriesCollection().iterator().next()
					.getFastCacheCollection().iterator().next();
			// An item whose id parsed as empty counts as absent, so callers only ever see null or
			// an item with a non-empty id.
			if (item.getid().value().isEmpty()) {
				item = null;
			}
		} catch (Exception ex) {
			// do nothing
		}
		return item;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.emc.pie.adapters.kh.ResourceViewerService#readAll(com.emc.pie.adapters
	 * .kh.RestConnection)
	 */
	@Override
	public Iterable<FastCache> readAll(RestConnection connection) {
		List<FastCache> caches = new ArrayList<FastCache>();
		String response = connection.request("/api/types/fastCache/instances");
		// Nested entries are flattened into one list; an empty reply yields an empty list rather
		// than null.
		for (FastCacheEntries entries : new FastCacheInstances()
				.parse(response).getFastCacheEntriesCollection()) {
			for (FastCache cache : entries.getFastCacheCollection()) {
				caches.add(cache);
			}
		}
		return caches;
	}

	@Override
	public FastCache create(RestConnection connection, Map<String, Object> details) {
		return null;
	}
	
	@Override
	public FastCache modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
	}
}
