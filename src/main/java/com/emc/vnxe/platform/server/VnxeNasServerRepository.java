/*
 * Defines the cache operations for NAS servers, with lookup by interface id and a whole-cache
 * emptiness check.
 */
package com.emc.vnxe.platform.server;

import java.util.List;

public interface VnxeNasServerRepository {

	public boolean contains(String id);
	public void cacheNasServer(VnxeNasServer server);
	public VnxeNasServer getServerByInterfaceId(String interfaceId);
	public List<VnxeNasServer> getVnxeNasServers();
	public boolean isEmpty();
}
