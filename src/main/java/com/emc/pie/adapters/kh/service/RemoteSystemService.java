/*
 * Reads remoteSystem instances from the array's REST API and derives local-to-remote serial number
 * pairs from them. readSingle and readAll send GET requests carrying the FIELDS query. When the
 * connection throws ClientRequestException they retry once through GetRequestRetryHelper, then
 * parse the JSON with RemoteSystemInstances. getArrayPairs builds on readAll, so a failed read
 * there ends in a null result. create, modify and delete do nothing, and the first two return
 * null.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.system.remote.RemoteSystem;
import com.emc.pie.adapters.kh.system.remote.RemoteSystemEntries;
import com.emc.pie.adapters.kh.system.remote.RemoteSystemInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoteSystemService implements ResourceViewerService<RemoteSystem>,
                                             ResourceMutatorService<RemoteSystem>{
	/**
	 * The query is appended straight after the resource path or id, so it must keep its leading
	 * '?' for the URL to be well-formed.
	 */
	private static String FIELDS = "?fields=name,managementAddress,model,serialNumber";
	
	@Override
	public RemoteSystem readSingle(RestConnection connection, String id) {
        String request = String.format("/api/instances/remoteSystem/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
		if (response == null)
			return null;

		// The instance endpoint answers with one bare object, so it is wrapped as a one-entry
		// {"entries":[{"content":...}]} collection to reuse the collection parser. If the
		// collection is empty, next() throws and the catch below turns that into null.
		RemoteSystemInstances instances = new RemoteSystemInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			RemoteSystem item = instances.getRemoteSystemEntriesCollection().iterator().next().getRemoteSystemCollection().iterator().next();
		    if (item.getid().value().isEmpty())
		    	return null;
			return item;
		} catch (Exception ex) {
			return null;
		}
	}

	@Override
	public Iterable<RemoteSystem> readAll(RestConnection connection) {
		List<RemoteSystem> systems = new ArrayList<RemoteSystem>();
        String request = "/api/types/remoteSystem/instances" + FIELDS;
		String response = null;
		try {
		    response = connection.request(request);
		} catch (ClientRequestException e) {
		    response = GetRequestRetryHelper.retry(connection, request);
		}
		if (response == null)
			return systems;

		RemoteSystemInstances instances = new RemoteSystemInstances().parse(response);
		for (RemoteSystemEntries entries : instances.getRemoteSystemEntriesCollection()) {
			for (RemoteSystem system : entries.getRemoteSystemCollection())
				systems.add(system);
		}
		return systems;
	}

	@Override
	public com.emc.pie.adapters.kh.system.System create(RestConnection connection, Map<String, Object> details) {
		return null;
	}

	@Override
	public com.emc.pie.adapters.kh.system.System modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
	}

	public List<List<String>> getArrayPairs(RestConnection connection){
		List<List<String>> pairs = new ArrayList<List<String>>();
		List<String> remoteSystems = new ArrayList<String>();
		RemoteSystem localSystem = null;

		Iterable<RemoteSystem> systems = readAll(connection);
		// a system without a user name is the local one
		for (RemoteSystem system : systems) {
			// A null or empty username marks the local system; if several match, the last one
			// iterated is kept. Every other system contributes only its serial number.
			if (system.getusername().isNull() || system.getusername().value().isEmpty())
				localSystem = system;
			else
				remoteSystems.add(system.getserialNumber().value());
		}
		// Pairs are built only when a local system with a non-empty serial was found, e.g. local
		// S1 with remotes S2 and S3 gives [[S1, S2], [S1, S3]].
		if (null != localSystem && !localSystem.getserialNumber().value().isEmpty()) {
			String localSystemId = localSystem.getserialNumber().value();
			for (String remoteSystemId : remoteSystems) {
				List<String> pair = new ArrayList<String>();
				pair.add(localSystemId);
				pair.add(remoteSystemId);
				pairs.add(pair);
			}
		}
		// Callers get null, not an empty list, when there is no local system or no remote system.
		if (pairs.isEmpty())
			return null;
		return pairs;
	}
}
