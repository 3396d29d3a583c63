/*
 * Wraps one parsed network-interface record, a map from interface-command attributes to strings,
 * and exposes its ID, its IPv4 address and a text dump.
 */
package com.emc.vnxe.platform.iface;

import com.emc.vnxe.platform.cli.NetIfShowCommand;

import java.util.EnumMap;

public class VnxeInterface {

    private EnumMap<NetIfShowCommand, String> iface;
    
    public VnxeInterface(EnumMap<NetIfShowCommand, String> iface) {
        this.iface = iface;
    }
    
    private String get(NetIfShowCommand attribute){
        return iface.get(attribute);
    }
    
    public String id(){
        return get(NetIfShowCommand.ID);        
    }
    
    public String ip(){
        return get(NetIfShowCommand.IPV4_ADDRESS);        
    }

    @Override
    public String toString() {
        String fsString = "";
        for (NetIfShowCommand attribute : iface.keySet()) {     
            fsString += attribute + "=" + get(attribute) + "|";
        }
        return fsString;
    }
}
