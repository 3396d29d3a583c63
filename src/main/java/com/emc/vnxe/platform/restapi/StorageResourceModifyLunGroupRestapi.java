package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.HostLunAccessEnum;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.service.JobService;
import com.emc.pie.adapters.kh.service.LunGroupService;
import com.emc.sra.platform.IArrayConnection;
import com.emc.vnxe.platform.lungroup.LunGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class StorageResourceModifyLunGroupRestapi {
    private static Logger logger = Logger.getLogger(StorageResourceModifyLunGroupRestapi.class);

    private static final JobService jobService = new JobService();

    /*
     * REST API - Modify the LUN host access list for the specified host IDs
     */
    public static boolean setLunHosts(IArrayConnection c, LunGroup lunGroup, String hosts) {

        logger.debug("set Lun hosts...");
        // getLunHosts and getSnapHosts are split on commas. An empty string yields [""], which the
        // loops skip, and a null value would throw.
        List<String> currentHosts = Arrays.asList(lunGroup.getLunHosts().split(","));
        List<String> snapHosts = Arrays.asList(lunGroup.getSnapHosts().split(","));

        //modify input lunHostAccess
        LunGroupService service = new LunGroupService();
        HashMap<String, HostLunAccessEnum> hostIDsToAccess = new HashMap<String, HostLunAccessEnum>();
        if ((hosts != null) && !(hosts.isEmpty())) {
	        //we got a list of Lun Hosts to set
	        List<String> newHosts = Arrays.asList(hosts.split(","));
	        for (String host : newHosts) {
	            if (host.isEmpty()) {
	                continue;
	            }
	            // Requested hosts that already have snapshot access get BOTH, so setting
	            // production access does not revoke their snapshot access.
	            if (snapHosts.contains(host)) {
	                //both accesses
	                hostIDsToAccess.put(host, HostLunAccessEnum.BOTH);
	            } else {
	                // Current production hosts missing from the new list get no entry, so they
	                // keep their access. Only listed hosts are changed.
	                hostIDsToAccess.put(host, HostLunAccessEnum.PRODUCTION);
	            }
	        }
        }else {
        	//lets remove from production access whatever is not in snapshot
        	for (String host : currentHosts) {
	            if (host.isEmpty()) {
	                continue;
	            }
	            if (snapHosts.contains(host)) {
	                //both but we need to take out the production part
	                hostIDsToAccess.put(host, HostLunAccessEnum.SNAPSHOT);
	            } else {
	            	//the host is leaving completely
	                hostIDsToAccess.put(host, HostLunAccessEnum.NONE);
	            }
	        }
        }

        //nothing to change
        if(hostIDsToAccess.size() == 0){
        	// An empty map, from no hosts or only empty names, means no request is sent and the
        	// call counts as success.
        	return true;
        }


        RestConnection connection =  ((VNXeRestapiConnection) c).getRestapiConnection();
        Map<String, Object> details =
                LunGroupService.setModifyInputs(hostIDsToAccess);
        Job job = service.modify(connection, lunGroup.id(), details);
        

        // A null job means the modify request failed.
        if (job == null) {
            return false;
        }
        
        /* an empty job id means there is no job to wait for */
        if (job.getid().value().isEmpty()) {
        	return true;
        }
        
        // This waits for the job and returns whether it completed successfully.
        boolean ret = jobService.checkForComplete(connection, job.getid().value());
        return ret;
    }

    /**
     * This is the mirror of setLunHosts for snapshot access. Listed hosts get SNAPSHOT, or BOTH if
     * they are LUN hosts. A null or empty list drops snapshot access from the current snapshot
     * hosts.
     */
    public static boolean setSnapHosts(IArrayConnection c, LunGroup lunGroup, String hosts) {
        logger.debug("set snap hosts...");
        List<String> currentHosts = Arrays.asList(lunGroup.getSnapHosts().split(","));
        List <String> lunHosts = Arrays.asList(lunGroup.getLunHosts().split(","));

        LunGroupService service = new LunGroupService();
        HashMap<String, HostLunAccessEnum> hostIDsToAccess = new HashMap<String, HostLunAccessEnum>();
        if ((hosts != null) && !(hosts.isEmpty())) {
            //we got a list of snapshot Hosts to set
            List<String> newHosts = Arrays.asList(hosts.split(","));
            for (String host : newHosts) {
                if (host.isEmpty()) {
                    continue;
                }
                if (lunHosts.contains(host)) {
                    //both accesses
                    hostIDsToAccess.put(host, HostLunAccessEnum.BOTH);
                } else {
                    // Current snapshot hosts missing from the new list are not touched, so they
                    // keep their snapshot access.
                    hostIDsToAccess.put(host, HostLunAccessEnum.SNAPSHOT);
                }
            }
        }else {
            //lets remove from snapshot access whatever is not in production
            for (String host : currentHosts) {
                if (host.isEmpty()) {
                    continue;
                }

                if (lunHosts.contains(host)) {
                    //both but we need to take out the snapshot part
                    hostIDsToAccess.put(host,HostLunAccessEnum.PRODUCTION);
                }else {
                    //the host is leaving completely
                    hostIDsToAccess.put(host, HostLunAccessEnum.NONE);
                }
            }
        }

        // With no changes, nothing is sent and the result is reported as success.
        if(hostIDsToAccess.size() == 0){
            return true;
        }

        RestConnection connection =  ((VNXeRestapiConnection) c).getRestapiConnection();
        Map<String, Object> details =
                LunGroupService.setModifyInputs(hostIDsToAccess);
        Job job = service.modify(connection, lunGroup.id(), details);

        if (job == null) {
            return false;
        }
        /* an empty job id means there is no job to wait for */
        if (job.getid().value().isEmpty()) {
            return true;
        }

        boolean ret = jobService.checkForComplete(connection, job.getid().value());
        return ret;
    }
}
