/*
 * Defines the in-memory interface store: cache an interface, look it up by ID or IP, list all, and
 * test for presence or emptiness.
 */
package com.emc.vnxe.platform.iface;

import java.util.List;

public interface VnxeInterfaceRepository {
    
    public boolean contains(final String identifier);

    public void cacheVnxeInterface(final VnxeInterface iface);
    
    public VnxeInterface getInterfaceById (final String id);
    
    public VnxeInterface getFileSystemByIp (final String ipAddress);

    public List<VnxeInterface> getVnxeInterfaces();

    public boolean isEmpty();
    
}
