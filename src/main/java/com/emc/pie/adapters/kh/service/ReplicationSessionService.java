/*
 * Reads replication sessions from the array's REST API and triggers replication actions on them.
 * The read methods build a GET URL from a path plus the shared FIELDS query and retry once through
 * GetRequestRetryHelper on ClientRequestException. They parse the result with
 * ReplicationSessionInstances; readVMNFSRep and readFileRep also add a replicationResourceType
 * filter. sync, failover, failback and resume all go through performReplicationAction. It POSTs
 * the action and, when the array answers with a job, waits on the shared JobService for that job.
 * create, modify and delete do nothing, and the first two return null.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ReplicationActionTypeEnum;
import com.emc.pie.adapters.kh.ReplicationEndpointResourceTypeEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;
import com.emc.pie.adapters.kh.sr.StorageResource;
import com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession;
import com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSessionEntries;
import com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSessionInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplicationSessionService implements ResourceViewerService<ReplicationSession>,
													ResourceMutatorService<ReplicationSession>{
	private static final Logger log = LoggerFactory.getLogger(ReplicationSessionService.class);
	/**
	 * One JobService shared by every instance of this class; performReplicationAction uses it to
	 * wait on the job an action returns.
	 */
	private static final JobService jobService = new JobService();
	/**
	 * The query begins with '?', so it must follow the path or id directly, and any filter added
	 * later has to start with '&'.
	 */
	private static String FIELDS = "?visibility=engineering&fields=name,replicationResourceType,maxTimeOutOfSync,syncState,operationalStatus,localRole," +
			"srcResourceId,dstResourceId,srcSPAInterface,srcSPBInterface,dstSPAInterface,dstSPBInterface,syncProgress,currentTransferEstRemainTime,members";
	/**
	 * Retrieve the replicationSession by performing a REST request to the Array on
	 * the individual /api/instances/replicationSession/<id> endpoint .
	 * @param connection
	 * @param id
	 * @return replication session with the specified id
	 */
	@Override
	public ReplicationSession readSingle(RestConnection connection, String id) {
        String request = String.format("/api/instances/replicationSession/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
		if (response == null)
			return null;
		// The instance endpoint answers with one bare object, so it is wrapped as a one-entry
		// collection to reuse the collection parser.
		ReplicationSessionInstances instances = new ReplicationSessionInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			// Takes the first entry's first session; an empty collection makes next() throw, and
			// the catch turns that into null, just as an empty id does.
			ReplicationSession item = instances.getReplicationSessionEntriesCollection().iterator().next().getReplicationSessionCollection().iterator().next();
		    if (item.getid().value().isEmpty())
		    	return null;
			return item;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Retrieve all replicationSession resources by performing a REST request to the array on
	 * the /api/types/replicationSession/instances endpoint.
	 * Returns a collection of the replicationSession resources that were parsed.
   @param connection
   @return replicationSession collection
	 */
	@Override
	public Iterable<ReplicationSession> readAll(RestConnection connection) {
		List<ReplicationSession> replications = new ArrayList<ReplicationSession>();
        String request = "/api/types/replicationSession/instances" + FIELDS;
		String response = null;
		try {
		    response = connection.request(request);
		} catch (ClientRequestException e) {
		    response = GetRequestRetryHelper.retry(connection, request);
		}
		// A failed request, even after the retry, yields an empty list rather than null.
		if (response == null){
			return replications;
		}

		ReplicationSessionInstances instances = new ReplicationSessionInstances().parse(response);
		for (ReplicationSessionEntries entries : instances.getReplicationSessionEntriesCollection()) {
			for (ReplicationSession resource : entries.getReplicationSessionCollection()) {
				replications.add(resource);
			}
		}
		return replications;
	}

	/**
	 * Retrieve the VMware file system replication sessions by performing a REST request to the array on
	 * the /api/types/replicationSession/instances endpoint, filtered by replication resource type.
   @param connection
   @return replicationSession collection
	 */
	public Iterable<ReplicationSession> readVMNFSRep(RestConnection connection) {
		List<ReplicationSession> replications = new ArrayList<ReplicationSession>();
        // %20 encodes the spaces, so the filter reads replicationResourceType eq followed by the
        // VMWARE_FS type value.
        String request = "/api/types/replicationSession/instances" + FIELDS + "&filter=replicationResourceType%20eq%20" +
        	ReplicationEndpointResourceTypeEnum.VMWARE_FS.getType();
		String response = null;
		try {
		    response = connection.request(request);
		} catch (ClientRequestException e) {
		    response = GetRequestRetryHelper.retry(connection, request);
		}
		if (response == null)
			return replications;

		ReplicationSessionInstances instances = new ReplicationSessionInstances().parse(response);
		for (ReplicationSessionEntries entries : instances.getReplicationSessionEntriesCollection()) {
			for (ReplicationSession resource : entries.getReplicationSessionCollection()) {
				replications.add(resource);
			}
		}
		return replications;
	}

	/**
	 * Retrieve the file replication sessions (resource types 1, 3 and 10) by performing a REST request to the array on
	 * the /api/types/replicationSession/instances endpoint, filtered by replication resource type.
   @param connection
   @return replicationSession collection
	 */
	public Iterable<ReplicationSession> readFileRep(RestConnection connection) {
		List<ReplicationSession> replications = new ArrayList<ReplicationSession>();
        String request = "/api/types/replicationSession/instances" + FIELDS +
        	"&filter=replicationResourceType%20eq%201";
        // Each added clause starts with %20 so the decoded filter keeps a space before OR, joining
        // the three type tests into one condition.
        request += "%20OR%20replicationResourceType%20eq%203";
        request += "%20OR%20replicationResourceType%20eq%2010";
		String response = null;
		try {
		    response = connection.request(request);
		} catch (ClientRequestException e) {
		    response = GetRequestRetryHelper.retry(connection, request);

		}
		if (response == null)
			return replications;

		ReplicationSessionInstances instances = new ReplicationSessionInstances().parse(response);
		for (ReplicationSessionEntries entries : instances.getReplicationSessionEntriesCollection()) {
			for (ReplicationSession resource : entries.getReplicationSessionCollection()) {
				replications.add(resource);
			}
		}
		return replications;
	}

	@Override
	public StorageResource create(RestConnection connection, Map<String, Object> details) {
		return null;
	}

	@Override
	public StorageResource modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {

	}

	/***************************************************Replication Action part*******************************************************************/
	public boolean sync(RestConnection connection, String id) {
		// SYNC sends no request body, so details is passed as null.
		return performReplicationAction(connection, id, null, ReplicationActionTypeEnum.SYNC);
	}
	
	public boolean failover(RestConnection connection, String id, Map<String, Object> details) {
		return performReplicationAction(connection, id, details, ReplicationActionTypeEnum.FAILOVER);
	}

	public boolean failback(RestConnection connection, String id, Map<String, Object> details) {
		return performReplicationAction(connection, id, details, ReplicationActionTypeEnum.FAILBACK);
	}

	public boolean resume(RestConnection connection, String id, Map<String, Object> details) {
		return performReplicationAction(connection, id, details, ReplicationActionTypeEnum.RESUME);
	}

	/**
	 * Returns true when the POST answers with an empty body, or with a job that JobService reports
	 * complete. Returns false when the request throws, the job cannot be parsed, or its id is
	 * empty.
	 */
	private boolean performReplicationAction(RestConnection connection, String id, Map<String, Object> details,
												ReplicationActionTypeEnum action) {
		// The URL joins the session id and the action's path segment, e.g. id S1 gives
		// /api/instances/replicationSession/S1/action/ followed by action.getAction().
		String url = "/api/instances/replicationSession/"+id+"/action/"+action.getAction();
		String response = null;
		try {
			response = connection.request(RestConnection.Method.POST, url, details);
		} catch (Exception e) {
			// Any exception, not only ClientRequestException, ends the action with false; unlike
			// the reads, there is no retry.
			log.error("***RESTAPI response error:\n", e);
			return false;
		}
		// an empty response means the action completed synchronously
		if (response.isEmpty())
			return true;
		String jobId = "";
		// A non-empty answer is read as a job object and wrapped like the read responses so the
		// collection parser can handle it.
		JobInstances instances = new JobInstances().parse("{\"entries\": [{\"content\": " + response + "}]}");
		try {
			Job job = instances.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
		    if (!job.getid().value().isEmpty())
		    	jobId = job.getid().value();
		} catch (Exception ex) {
			return false;
		}
		// jobId stays empty when the parsed job has an empty id, so no wait is attempted.
		if (jobId.isEmpty())
			return false;
		 // The outcome of the action is whatever JobService reports for the job.
		 return jobService.checkForComplete(connection, jobId);
	}
}
