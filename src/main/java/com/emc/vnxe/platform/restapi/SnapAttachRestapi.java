/*
 * Attaches one snapshot through a new SnapshotService per call and returns that service's boolean
 * result.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.SnapshotService;
import com.emc.sra.platform.IArrayConnection;

import org.apache.log4j.Logger;

public class SnapAttachRestapi {

    private static Logger logger = Logger.getLogger(SnapAttachRestapi.class);

    public static boolean run(IArrayConnection c, String snapshotId) {
        logger.debug("Attach Snap...");
        
        SnapshotService service = new SnapshotService();
        
        // The connection must be a VNXeRestapiConnection, else this cast throws
        // ClassCastException.
        return service.attachSnapshot(((VNXeRestapiConnection) c).getRestapiConnection(), snapshotId);
    }
}
