/*
 * Keeps one process-wide cache of NAS servers keyed by interface id. getInstance creates the
 * single instance lazily, and the service fills it through cacheNasServer. The HashMap itself has
 * no synchronization; only instance creation is synchronized.
 */
package com.emc.vnxe.platform.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HashMapVnxeNasServerRepository implements VnxeNasServerRepository {

	private HashMap<String, VnxeNasServer> serverById;
	private static HashMapVnxeNasServerRepository instance;
	
	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized HashMapVnxeNasServerRepository getInstance() {
		if(instance == null) {
			instance = new HashMapVnxeNasServerRepository();
		}
		return instance;
	}
	
	private HashMapVnxeNasServerRepository() {
		serverById = new HashMap<String, VnxeNasServer>();
	}
	
	/**
	 * Keys are interface ids, so the argument is matched against those.
	 */
	@Override
	public boolean contains(String id) {
		return serverById.containsKey(id);
	}
	
	@Override
	public void cacheNasServer(VnxeNasServer server) {
		if(server != null && server.interfaceId() != null && !server.interfaceId().isEmpty()) {
			serverById.put(server.interfaceId(), server);
		}
	}

	@Override
	public VnxeNasServer getServerByInterfaceId(String interfaceId) {
		return serverById.get(interfaceId);
	}

	/**
	 * Returns a new list, so callers can change it without touching the cache; the order follows
	 * HashMap iteration and is unspecified.
	 */
	@Override
	public List<VnxeNasServer> getVnxeNasServers() {
		List<VnxeNasServer> vnxeServers = new ArrayList<VnxeNasServer>();
		vnxeServers.addAll(serverById.values());
		return vnxeServers;
	}
	
	@Override
	public boolean isEmpty() {
		return serverById.isEmpty();
	}
	
}
