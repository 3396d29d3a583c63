/*
 * Starts a failback of one replication session through a shared ReplicationSessionService and
 * returns the service's boolean result unchanged.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.ReplicationSessionService;
import com.emc.sra.platform.IArrayConnection;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ReplicationSessionFailbackRestapi {
	
	private static Logger logger = Logger.getLogger(ReplicationSessionFailbackRestapi.class);

    private static final ReplicationSessionService replicationService = new ReplicationSessionService();

    /*
     * REST API - execute operation failback
     */
    public static boolean run(IArrayConnection c, String sessionId){
    	logger.debug("Start failback job, replication session id:"+ sessionId);
    	Map<String, Object> req = new HashMap<String, Object>();
    	// The only option sent is forceFullCopy, fixed to false for every call.
    	req.put("forceFullCopy", Boolean.FALSE);
    	// The connection must be a VNXeRestapiConnection, else this cast throws
    	// ClassCastException.
    	boolean ret = replicationService.failback(((VNXeRestapiConnection) c).getRestapiConnection(), sessionId, req); 	
		return ret;
    }
}
