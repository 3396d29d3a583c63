/*
 * Reads storage pools from the array's REST API. readSingle asks for one pool by id and wraps the
 * bare object so PoolInstances can parse it as a one-entry collection. readAll parses the
 * instances collection and flattens every entry into one list. Neither read retries or catches a
 * failed request. The mutator methods are typed on StorageTier and do nothing, with create and
 * modify returning null.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.pool.Pool;
import com.emc.pie.adapters.kh.pool.PoolEntries;
import com.emc.pie.adapters.kh.pool.PoolInstances;
import com.emc.pie.adapters.kh.tier.StorageTier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoragePoolService implements ResourceViewerService<Pool>,
                                         ResourceMutatorService<StorageTier> {
	@Override
	public Pool readSingle(RestConnection connection, String id) {
		// No fields query and no retry here; anything the connection throws reaches the caller.
		String response = connection.request(String.format("/api/instances/pool/%s", id));
		PoolInstances instances = new PoolInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			Pool item = instances.getPoolEntriesCollection().iterator().next().getPoolCollection().iterator().next();
		    if (item.getid().value().isEmpty())
		    	return null;
			return item;
		} catch (Exception ex) {
			// An empty collection, a failure anywhere in the chain above, or an empty id all end
			// as null.
			return null;
		}
	}

	@Override
	public Iterable<Pool> readAll(RestConnection connection) {
		List<Pool> pools = new ArrayList<Pool>();
		String response = connection.request("/api/types/pool/instances");
		PoolInstances instances = new PoolInstances().parse(response);
		for (PoolEntries entries : instances.getPoolEntriesCollection()) {
			for (Pool pool : entries.getPoolCollection()) {
				pools.add(pool);
			}
		}
		return pools;
	}

	@Override
	public StorageTier create(RestConnection connection, Map<String, Object> details) {
		return null;
	}

	@Override
	public StorageTier modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
	}
}
