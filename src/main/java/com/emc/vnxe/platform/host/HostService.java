/*
 * Defines loading all hosts, adding one host by ID, and finding a host by address.
 */
package com.emc.vnxe.platform.host;

public interface HostService {
    
    public void loadHostRepository();

    public void addHostToRepository(final String hostId);
    
    public Host findHostByAddress(final String address);
	
}
