/*
 * Deletes one snapshot through a new SnapshotService per call, turning any exception from the
 * service into a false result.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.SnapshotService;
import com.emc.sra.platform.IArrayConnection;

import org.apache.log4j.Logger;

public class SnapDeleteRestapi {

    private static Logger logger = Logger.getLogger(SnapDeleteRestapi.class);

    public static boolean run(IArrayConnection c, String snapshotId) {
        logger.debug("Delete Snap...");
        
        SnapshotService service = new SnapshotService();
        
        try {
        	service.delete(((VNXeRestapiConnection) c).getRestapiConnection(), snapshotId);
        } catch (Exception e) {
            logger.error("fail to delete snapshot "+snapshotId, e); 
            return false;
        }
        return true;
    }
}
