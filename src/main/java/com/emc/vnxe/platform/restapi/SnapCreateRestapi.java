/*
 * Requests a snapshot of one storage resource from a SnapshotService and returns the id of the
 * returned job, or an empty string on failure.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.service.SnapshotService;
import com.emc.sra.platform.IArrayConnection;

import org.apache.log4j.Logger;

public class SnapCreateRestapi {

    private static Logger logger = Logger.getLogger(SnapCreateRestapi.class);

    public static String run(IArrayConnection c, String resourceId, String name) {
        logger.debug("Create Snap...");
        RestConnection connection = ((VNXeRestapiConnection) c).getRestapiConnection();
        
        SnapshotService snapService = new SnapshotService();
        Job job = snapService.create(connection,
                snapService.setCreateInputs(name, resourceId));
        // A null job and a job with an empty id both count as failure; on success the id is
        // returned at once, without waiting for the job to finish.
        if (job == null || job.getid().value().isEmpty()) {
            logger.warn("fail to create snapshot for resource "+resourceId);
            return  "";
        }        
        
        return job.getid().value();
    }
}
