/*
 * Defines the operations that fill the NAS server cache, either in bulk or one server at a time.
 */
package com.emc.vnxe.platform.server;

public interface VnxeNasServerService {
	public void loadVnxeNasServerRepository();
	public void addVnxeNasServerToRepository(String interfaceId);
}
