/*
 * Defines the in-memory host store: cache a host with its initiators, look it up by ID or address,
 * list all hosts, or test for emptiness.
 */
package com.emc.vnxe.platform.host;

import com.emc.vnxe.platform.initiator.Initiator;

import java.util.List;

public interface HostRepository {

    public boolean contains(final String identifier);

    public void cacheHost(final Host host, List<Initiator> initiators);

    public Host getHostById(final String hostId);

    public Host getHostByAddress(final String address);

    public List<Host> getHosts();
    
    public boolean isEmpty();

}
