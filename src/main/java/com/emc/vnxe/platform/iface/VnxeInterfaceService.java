/*
 * Defines loading all interfaces from the array and adding one by ID.
 */
package com.emc.vnxe.platform.iface;

public interface VnxeInterfaceService {
    
    public void loadVnxeInterfaceRepository();

    public void addVnxeInterfaceToRepository(final String vnxeInterfaceId);
	
}
