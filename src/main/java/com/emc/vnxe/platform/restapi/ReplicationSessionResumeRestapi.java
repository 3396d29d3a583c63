/*
 * Starts a resume of one replication session through a shared ReplicationSessionService and
 * returns the service's boolean result unchanged.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.ReplicationSessionService;
import com.emc.sra.platform.IArrayConnection;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ReplicationSessionResumeRestapi {
	
	private static Logger logger = Logger.getLogger(ReplicationSessionResumeRestapi.class);

    private static final ReplicationSessionService replicationService = new ReplicationSessionService();

    /*
     * REST API - execute operation resume
     */
    public static boolean run(IArrayConnection c, String sessionId){ 	
    		
    	logger.debug("Start resume job, replication session id:"+ sessionId);
    	Map<String, Object> req = new HashMap<String, Object>();
    	// As in failback, the only option sent is forceFullCopy, fixed to false.
    	req.put("forceFullCopy", Boolean.FALSE);
    	// The connection must be a VNXeRestapiConnection, else this cast throws
    	// ClassCastException.
    	boolean ret = replicationService.resume(((VNXeRestapiConnection) c).getRestapiConnection(), sessionId, req);
		return ret;
    }
}
