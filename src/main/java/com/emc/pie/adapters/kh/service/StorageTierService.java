/*
 * Reads storage tiers over the REST connection and turns their JSON into StorageTier objects,
 * while create, modify and delete do nothing and return null. readSingle fetches one instance and
 * wraps the bare object in an entries/content envelope, so the same list parser that readAll uses
 * can read it; it then takes the first tier found.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.tier.StorageTier;
import com.emc.pie.adapters.kh.tier.StorageTierEntries;
import com.emc.pie.adapters.kh.tier.StorageTierInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * REST service for managing storage tier
 *
 */
public class StorageTierService implements ResourceViewerService<StorageTier>,
		ResourceMutatorService<StorageTier> {

	@Override
	public StorageTier readSingle(RestConnection connection, String id) {
		// Exceptions from the request are not caught here and reach the caller; only failures in
		// the lookup below turn into null.
		String response = connection.request(String.format(
				"/api/instances/storageTier/%s", id));
		StorageTierInstances instances = new StorageTierInstances()
				.parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			// Takes the first tier of the first entry. An empty collection makes next() throw,
			// which the catch turns into null, and a tier with an empty id is also treated as
			// absent.
			StorageTier item = ((StorageTierEntries) instances
					.getStorageTierEntriesCollection().iterator().next())
					.getStorageTierCollection().iterator().next();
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
	public Iterable<StorageTier> readAll(RestConnection connection) {
		List<StorageTier> tiers = new ArrayList<StorageTier>();
		String response = connection
				.request("/api/types/storageTier/instances");

		// Flattens every entries group into one list, keeping the order of the response.
		for (StorageTierEntries entries : (new StorageTierInstances())
				.parse(response).getStorageTierEntriesCollection()) {
			for (StorageTier tier : entries.getStorageTierCollection()) {
				tiers.add(tier);
			}
		}
		return tiers;
	}

	@Override
	public StorageTier create(RestConnection connection,
			Map<String, Object> details) {
		return null; // Not support
	}

	@Override
	public StorageTier modify(RestConnection connection, String id,
			Map<String, Object> details) {
		return null; // Not support
	}

	@Override
	public void delete(RestConnection connection, String id) {
		// Not support
	}
}
