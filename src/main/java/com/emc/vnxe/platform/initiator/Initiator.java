/*
 * Wraps one parsed host-initiator record, a map from initiator REST attributes to strings. getHost
 * gives the owning host's ID, which the host repository compares with host IDs, and getUid gives
 * the storage key; missing attributes read as null.
 */
package com.emc.vnxe.platform.initiator;

import com.emc.vnxe.platform.restapi.HostInitiatorRestapi;

import java.util.EnumMap;

public class Initiator {

    private final EnumMap<HostInitiatorRestapi, String> initiator;
    
    public Initiator(final EnumMap<HostInitiatorRestapi, String> initiator) {
        this.initiator = initiator;
    }

    public String getInitiatorId() {
        return initiator.get(HostInitiatorRestapi.ID);
    }
    
    public String getHost() {
        return initiator.get(HostInitiatorRestapi.HOST);
    }
    
    public String getUid() {
        return initiator.get(HostInitiatorRestapi.UID);
    }
    
    public String getIgnored() {
        return initiator.get(HostInitiatorRestapi.IGNORED);
    }
    
}
