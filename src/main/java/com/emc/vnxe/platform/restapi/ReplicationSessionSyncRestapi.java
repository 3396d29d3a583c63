/*
 * Starts a sync of one replication session through a shared ReplicationSessionService and returns
 * its boolean result; no option map is sent.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.ReplicationSessionService;
import com.emc.sra.platform.IArrayConnection;

import org.apache.log4j.Logger;

public class ReplicationSessionSyncRestapi {

	private static Logger logger = Logger.getLogger(ReplicationSessionSyncRestapi.class);

    private static final ReplicationSessionService replicationService = new ReplicationSessionService();

    /*
     * REST API - execute operation sync
     */
    public static boolean run(IArrayConnection c, String sessionId) {
    	logger.debug("Start sync job, replication session id:"+ sessionId);
		// The connection must be a VNXeRestapiConnection, else this cast throws
		// ClassCastException.
		return replicationService.sync(((VNXeRestapiConnection) c).getRestapiConnection(), sessionId); 	
    }
}
