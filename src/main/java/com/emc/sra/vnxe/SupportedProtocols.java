/*
 * Lists the storage protocols reported as supported, iSCSI and FC, in declaration order.
 * protocols() collects them in a Features.Protocols holder and returns that holder's protocol
 * list.
 */
package com.emc.sra.vnxe;

import com.vmware.srm.xml.response.Features;
import com.vmware.srm.xml.response.Protocol;

import java.util.List;

public enum SupportedProtocols { 
    I_SCSI(Protocol.I_SCSI), FC( Protocol.FC ); 
    private Protocol protocol; 
    SupportedProtocols( Protocol protocol ) { 
        this.protocol = protocol; 
    } 
    public Protocol protocol() { 
        return protocol; 
    } 

    public static List<Protocol> protocols(){ 
        Features.Protocols protocols = new Features.Protocols(); 
        for( SupportedProtocols mirrorviewProtocol: SupportedProtocols.values() ){ 
            protocols.getProtocol().add( mirrorviewProtocol.protocol() ); 
        } 
        // A new holder is built per call, so each call returns a separate list.
        return protocols.getProtocol(); 
    } 
}
