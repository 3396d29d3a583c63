/*
 * Reads and changes LUNs over a REST connection. Each read builds a request path with a fixed
 * field list, hands the request to GetRequestRetryHelper when the first attempt throws
 * ClientRequestException, and parses the JSON into LunInstances. Replies for a single instance are
 * wrapped in an entries/content envelope so they parse like a collection, and extractLun takes the
 * first LUN from either shape. create and modify post input maps built by setCreateInputs and
 * setModifyInputs and reduce the reply to a Job in the same way. Only the logger and the field
 * list are shared between calls.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.HostLunAccessEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.TieringPolicyEnum;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;
import com.emc.pie.adapters.kh.lun.Lun;
import com.emc.pie.adapters.kh.lun.LunEntries;
import com.emc.pie.adapters.kh.lun.LunInstances;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements both the viewer and the mutator contract for Lun; create and modify return a Job
 * rather than a Lun.
 */
public class LunService
		implements ResourceViewerService<Lun>, ResourceMutatorService<Lun> {
	  private static Logger logger = LoggerFactory.getLogger(LunService.class);
	/**
	 * Query string appended to every read path. The filtered reads add more parameters with '&',
	 * so this value has to keep starting with '?'.
	 */
	private static String FIELDS = "?fields=name,pool,wwn,storageResource,isReplicationDestination,hostAccess,type";

	// Read a single LUN. Get by LUN Id
	@Override
	public Lun readSingle(RestConnection connection, String id) {

		// FIELDS already begins with '?', so the id goes straight into the path; for example, id
		// lun_7 gives /api/instances/lun/lun_7?fields=name,pool,...
		String request = String.format("/api/instances/lun/%s%s", id, FIELDS);
		String jsonData = null;
		try {
			jsonData = connection.request(request);
		} catch (ClientRequestException e) {
			// Only a ClientRequestException leads to the retry helper; other exceptions reach the
			// caller, and a null from the helper ends in the null return below.
			jsonData = GetRequestRetryHelper.retry(connection, request);
		}
		// Without a body there is no LUN to parse, so null is returned before any parsing.
		if (jsonData == null) {
			return null;
		}
		// The instance endpoint returns one bare object, so it is wrapped as {"entries":
		// [{"content": ...}]} to match the collection shape that LunInstances parses.
		LunInstances thisInst = new LunInstances().parse("{\"entries\": [{\"content\": " + jsonData + "}]}");

		return extractLun(thisInst);

	}

	// Read a single LUN. Get by Storage Resource Id
	public Lun readSingleByStorageResourceId(RestConnection connection, String id) {

		// The filter is percent-encoded, with %20 for a space and %22 for a double quote, so id
		// res_3 gives filter=storageResource.id eq "res_3"; the id is inserted as given.
		String request = "/api/types/lun/instances" + FIELDS + "&filter=storageResource.id%20eq%20%22" + id + "%22";
		String jsonData = null;
		try {
			jsonData = connection.request(request);
		} catch (ClientRequestException e) {
			jsonData = GetRequestRetryHelper.retry(connection, request);
		}
		if (jsonData == null) {
			return null;
		}
		// The filtered query returns a collection already in entries form, so it is parsed
		// without wrapping, and extractLun then takes its first LUN.
		LunInstances thisInst = new LunInstances().parse(jsonData);

		return extractLun(thisInst);

	}

	// Read a single LUN. Get by LUN Name
	public Lun readSingleByName(RestConnection connection, String id) {

		// Same query as the storage resource lookup, but on name; here the parameter id holds the
		// LUN name. When several LUNs match, only the first is returned.
		String request = "/api/types/lun/instances" + FIELDS + "&filter=name%20eq%20%22" + id + "%22";
		String jsonData = null;
		try {
			jsonData = connection.request(request);
		} catch (ClientRequestException e) {
			jsonData = GetRequestRetryHelper.retry(connection, request);
		}
		if (jsonData == null) {
			return null;
		}
		LunInstances thisInst = new LunInstances().parse(jsonData);

		return extractLun(thisInst);

	}

	// Read a single LUN. Get by LUN wwn
	public Lun readSingleByWwn(RestConnection connection, String id) {

		// Filters on wwn with the same quoting; the first match, if there is one, is returned.
		String request = "/api/types/lun/instances" + FIELDS + "&filter=wwn%20eq%20%22" + id + "%22";
		String jsonData = null;
		try {
			jsonData = connection.request(request);
		} catch (ClientRequestException e) {
			jsonData = GetRequestRetryHelper.retry(connection, request);
		}
		if (jsonData == null) {
			return null;
		}
		LunInstances thisInst = new LunInstances().parse(jsonData);

		return extractLun(thisInst);

	}

	// First LUN of the parsed response, or null if there is none or it has no id
	private Lun extractLun(LunInstances thisInst) {
		Lun lun = null;
		try {
			// Walks to the first LUN of the first entries item. An empty collection makes next()
			// throw, and the catch turns that into null.
			lun = thisInst.getLunEntriesCollection().iterator().next().getLunCollection().iterator().next();
			// A LUN with an empty id value counts as not found, so callers get either null or a
			// LUN that has an id.
			if (lun.getid().value().isEmpty()) {
				lun = null;
			}
		} catch (Exception e) {
			lun = null;
		}
		return lun;
	}

	/**
	 * Unlike the single reads, a missing body gives an empty list rather than null. Every LUN of
	 * every entries item is flattened into one list in parse order.
	 */
	@Override
	// Read all LUNs
	public Iterable<Lun> readAll(RestConnection connection) {

		List<Lun> lunsList = new ArrayList<Lun>();
		String request = "/api/types/lun/instances" + FIELDS;
		String jsonData = null;
		try {
			jsonData = connection.request(request);
		} catch (ClientRequestException e) {
			jsonData = GetRequestRetryHelper.retry(connection, request);
		}
		if (jsonData == null) {
			return lunsList;
		}
		LunInstances thisInst = new LunInstances().parse(jsonData);

		for (LunEntries entry : thisInst.getLunEntriesCollection()) {
			for (Lun lun : entry.getLunCollection()) {
				lunsList.add(lun);
			}
		}

		return lunsList;
	}

	// Create a LUN
	@Override
	public Job create(RestConnection connection, Map<String, Object> inputs) {
		String path = "/api/types/storageResource/action/createLun";
		// The POST has no try here, so any exception from the request reaches the caller; the
		// reply is wrapped like a single instance and parsed as a job.
		String jsonResponse  = connection.request(RestConnection.Method.POST, path, inputs);
		JobInstances thisInst = new JobInstances().parse("{\"entries\": [{\"content\": " + jsonResponse + "}]}");
		Job job;
		try {
			// Returns the first parsed Job; an empty job id, or any exception while walking the
			// parse result, gives null.
			job = thisInst.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
			if (job.getid().value().isEmpty()) {
				job = null;
			}
		} catch (Exception e) {
			job = null;
		}
		return job;
	}

	// Modify an existing LUN
	@Override
	public Job modify(RestConnection connection, String id, Map<String, Object> inputs) {
		// The action is posted on the storage resource path, so id has to be a storage resource
		// id, not a LUN id.
		String path = "/api/instances/storageResource/" + id + "/action/modifyLun";
		String jsonResponse = null;
		try {
			jsonResponse = connection.request(RestConnection.Method.POST, path, inputs);
		} catch (Exception e) {
    		// A failed request is logged and reported as null, the same value returned for a reply
    		// whose job has no id.
    		logger.error("***RESTAPI response error:\n", e);
			return null;
		}
		// An empty reply returns a new Job instead of null, which keeps an empty body apart from a
		// failed request.
		if (jsonResponse.isEmpty()){
		            return (new Job());
		        }
		        JobInstances thisInst = new JobInstances().parse("{\"entries\": [{\"content\": " + jsonResponse + "}]}");
		        Job job;
		        try
		        {
		        job = thisInst.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
		        if (job.getid().value().isEmpty())
		        {
		            job = null;
		        }
		        }
		        catch (Exception e)
		        {
		            job = null;
		        }
		        return job;
	}

	@Override
	public void delete(RestConnection connection, String id) {
		// Deletes the storage resource with this id; the reply is not read, and exceptions reach
		// the caller.
		connection.request(RestConnection.Method.DELETE, "/api/instances/storageResource/" + id);
	}

	// Input parameters for creating a LUN; every given host gets production access
	public Map<String, Object> setCreateInputs(RestConnection connection, String name, String poolID, Boolean isThin,
			TieringPolicyEnum tieringPolicy, Long sizeInBytes, List<String> blockHosts) {
		// Builds the nested body. name sits at the top level; lunParameters holds pool {id},
		// isThinEnabled, size, fastVPParameters {tieringPolicy} and, when hosts are given,
		// hostAccess. For example, hosts [h1, h2] give two hostAccess entries, each {host: {id},
		// accessMask: production access}.
		Map<String, Object> inputs = new HashMap<>();
		Map<String, Object> inputsLun = new HashMap<>();
		Map<String, Object> inputsPool = new HashMap<>();
		Map<String, Object> inputsFastVp = new HashMap<>();
		List<Map<String, Object>> hostAccessList = new ArrayList<Map<String, Object>>();

		if ((null != blockHosts) && (blockHosts.size() > 0)) {
			Iterator<String> blockHostIterator = blockHosts.iterator();
			while (blockHostIterator.hasNext()) {
				Map<String, Object> inputsHost = new HashMap<>();
				Map<String, Object> inputsHostAccess = new HashMap<>();
				inputsHost.put("id", blockHostIterator.next());
				inputsHostAccess.put("host", inputsHost);
				inputsHostAccess.put("accessMask", HostLunAccessEnum.PRODUCTION.getAccess());
				hostAccessList.add(inputsHostAccess);
			}
		}
		// When the host list is null or empty, hostAccess is left out entirely rather than sent as
		// an empty array.
		if (hostAccessList.size() > 0) {
			inputsLun.put("hostAccess", hostAccessList);
		}
		// tieringPolicy must not be null, because getTier is called on it unconditionally.
		inputsFastVp.put("tieringPolicy", tieringPolicy.getTier());
		inputsPool.put("id", poolID);
		inputsLun.put("pool", inputsPool);
		inputsLun.put("isThinEnabled", isThin);
		inputsLun.put("size", sizeInBytes);
		inputsLun.put("fastVPParameters", inputsFastVp);

		inputs.put("name", name);
		inputs.put("lunParameters", inputsLun);
		return inputs;
	}

	// Input parameters for modifying the host access of a LUN

	public Map<String, Object> setModifyInputs(HashMap<String, HostLunAccessEnum> blockHostsAccessList) {

		// Each key is a host id and its value is the access to grant. The hostAccess entries
		// follow HashMap key order, not insertion order. A null or empty map sends lunParameters
		// as an empty object.
		Map<String, Object> inputs = new HashMap<>();
		Map<String, Object> inputsLun = new HashMap<>();
		List<Map<String, Object>> hostAccessList = new ArrayList<Map<String, Object>>();
		if ((null != blockHostsAccessList) && (blockHostsAccessList.size() > 0)) {
			String key;
			Iterator<String> blockHostIterator = blockHostsAccessList.keySet().iterator();
			while (blockHostIterator.hasNext()) {
				key = blockHostIterator.next();
				Map<String, Object> inputsHost = new HashMap<>();
				Map<String, Object> inputsHostAccess = new HashMap<>();
				inputsHost.put("id", key);
				inputsHostAccess.put("host", inputsHost);
				// A key mapped to null would throw here, so every host id needs an access value.
				inputsHostAccess.put("accessMask", blockHostsAccessList.get(key).getAccess());
				hostAccessList.add(inputsHostAccess);
			}
		}
		if (hostAccessList.size() > 0) {
			inputsLun.put("hostAccess", hostAccessList);
		}
		inputs.put("lunParameters", inputsLun);
		return inputs;
	}

};
