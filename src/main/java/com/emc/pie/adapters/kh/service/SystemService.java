/*
 * Reads systems through the REST connection, asking only for name, model, platform and
 * serialNumber. Both reads send the request once and, on ClientRequestException, pass the same
 * request to GetRequestRetryHelper.retry; if no response results, they report no system.
 * readSingle wraps the single-instance body in an entries/content envelope so the list parser can
 * also read it. The mutator methods return null or do nothing.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.system.SystemEntries;
import com.emc.pie.adapters.kh.system.SystemInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * REST service for managing system
 *
 */
public class SystemService implements
		ResourceViewerService<com.emc.pie.adapters.kh.system.System>,
		ResourceMutatorService<com.emc.pie.adapters.kh.system.System> {

	/**
	 * Query string added to both request paths; it opens the query with "?", so nothing else may
	 * precede it.
	 */
	private static String FIELDS = "?fields=name,model,platform,serialNumber";

	@Override
	public com.emc.pie.adapters.kh.system.System readSingle(
			RestConnection connection, String id) {

		String request = String.format("/api/instances/system/%s%s", id, FIELDS);
		String response = null;
		try {
			response = connection.request(request);
		} catch (ClientRequestException e) {
			// Only ClientRequestException leads to a retry; other exceptions from the request
			// reach the caller.
			response = GetRequestRetryHelper.retry(connection, request);
		}
		// With no response body there is nothing to parse, so no system is reported.
		if (response == null) {
			return null;
		}
						
		SystemInstances instances = (new SystemInstances())
				.parse("{\"entries\": [{\"content\": " + response + "}]}");

		try {
			// Takes the first system of the first entry; any exception in this lookup, or an empty
			// id, gives null.
			com.emc.pie.adapters.kh.system.System item = ((SystemEntries) instances
					.getSystemEntriesCollection().iterator().next())
					.getSystemCollection().iterator().next();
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
	public Iterable<com.emc.pie.adapters.kh.system.System> readAll(
			RestConnection connection) {
		List<com.emc.pie.adapters.kh.system.System> systems = new ArrayList<com.emc.pie.adapters.kh.system.System>();

		String request = "/api/types/system/instances" + FIELDS;
		String response = null;
		try {
			response = connection.request(request);
		} catch (ClientRequestException e) {
			response = GetRequestRetryHelper.retry(connection, request);
		}
		// Returns the empty list rather than null, so callers can always iterate the result.
		if (response == null) {
			return systems;
		}

		for (SystemEntries entries : (new SystemInstances()).parse(response)
				.getSystemEntriesCollection()) {
			for (com.emc.pie.adapters.kh.system.System system : entries
					.getSystemCollection()) {
				systems.add(system);
			}
		}
		return systems;
	}

	@Override
	public com.emc.pie.adapters.kh.system.System create(
			RestConnection connection, Map<String, Object> details) {
		return null; // Not support
	}

	@Override
	public com.emc.pie.adapters.kh.system.System modify(RestConnection connection,
			String id, Map<String, Object> details) {
		return null; // Not support
	}

	@Override
	public void delete(RestConnection connection, String id) {
		// Not support
	}
}
