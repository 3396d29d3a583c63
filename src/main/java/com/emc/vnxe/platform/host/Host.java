/*
 * Wraps one parsed host record, a map from host REST attributes to strings, and reads single
 * attributes from it; missing attributes read as null.
 */
package com.emc.vnxe.platform.host;

import com.emc.vnxe.platform.restapi.HostRestapi;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class Host {

    private final EnumMap<HostRestapi, String> host;

    public Host(final EnumMap<HostRestapi, String> host) {
        this.host = host;
    }

    public String getHostId() {
        return host.get(HostRestapi.ID);
    }

    public String getName() {
        return host.get(HostRestapi.NAME);
    }
    
    public String getType() {
        return host.get(HostRestapi.TYPE);
    }
    
    /**
     * Builds a new list on each call from its candidate strings and skips empty ones, so callers
     * can add to the result without changing this host.
     */
    public List<String> getAddresses() {
        List<String> parsedAddresses = new ArrayList<>();
        String[] addresses = {""};
        for (String address : addresses) {
            if (!address.isEmpty()) {
                parsedAddresses.add(address);
            }
        }
        return parsedAddresses;
    }
    
    public String getOperatingSystem() {
        return host.get(HostRestapi.OS_TYPE);
    }
    
}
