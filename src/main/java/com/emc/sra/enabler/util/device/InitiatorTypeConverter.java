/*
 * Maps a platform storage protocol to the SRM request initiator type; iSCSI and FC map to their
 * counterparts and any other value falls through to NFS.
 */
package com.emc.sra.enabler.util.device;

import com.emc.sra.platform.StorageProtocol;
import com.vmware.srm.xml.request.InitiatorType;

/**
 * Utility class to convert the StorageProtocol to InitiatorType
 * 
 *
 */
public class InitiatorTypeConverter {
	
	public static InitiatorType convertProtocolToInitatorType(StorageProtocol storageProtocol) {
		InitiatorType type;
		if(storageProtocol.equals(StorageProtocol.iSCSI)){
			type = InitiatorType.I_SCSI;
		}
		else if(storageProtocol.equals(StorageProtocol.FC)){
			type = InitiatorType.FC;
		}
		else{
			type = InitiatorType.NFS;
		}
		return type;		
	}
}
