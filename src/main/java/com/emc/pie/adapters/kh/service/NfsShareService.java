/*
 * Reads, creates, modifies and deletes NFS shares over a REST connection. Reads ask for a fixed
 * field list and parse the JSON into NfsShareInstances, wrapping single-instance replies in an
 * entries/content envelope. The filtered reads select by filesystem, name or share type, and
 * either return the first match through extractNfsShare or flatten all matches. Writes post maps
 * built by setCreateInputs, setModifyInputs or setModifySnapNFSShareInputs, and turn the reply
 * into a Job, or into null for a failed request or a job without an id. No request here is
 * retried; exceptions from the reads and from delete reach the caller.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.NfsShareHostAccessTypeEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;
import com.emc.pie.adapters.kh.nfs.NfsShare;
import com.emc.pie.adapters.kh.nfs.NfsShareEntries;
import com.emc.pie.adapters.kh.nfs.NfsShareInstances;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NfsShareService implements ResourceViewerService<NfsShare>, ResourceMutatorService<NfsShare> {
	private static Logger logger = LoggerFactory.getLogger(NfsShareService.class);
	/**
	 * Asks for the type and the four host-list fields along with name, paths, filesystem and snap;
	 * the filtered reads append more parameters with '&'.
	 */
	private static String FIELDS = "?fields=name,type,exportPaths,filesystem,snap,noAccessHosts,readOnlyHosts,readWriteHosts,rootAccessHosts";

	// Read a single NFS share. Get by NFS share Id

	@Override
	public NfsShare readSingle(RestConnection connection, String id) {
		// The id goes straight into the instance path; the reply is one object, which is wrapped
		// below so it parses as a collection.
		String request = String.format("/api/instances/nfsShare/%s%s", id, FIELDS);

		
		String jsonData = connection.request(request);
		NfsShareInstances thisInst = new NfsShareInstances().parse("{\"entries\": [{\"content\": " + jsonData + "}]}");
		NfsShare item;
		try {
			// An empty id, or any exception while walking the parse result, such as an empty
			// collection, gives null.
			item = thisInst.getNfsShareEntriesCollection().iterator().next().getNfsShareCollection().iterator().next();
			if (item.getid().value().isEmpty()) {
                    item = null;
                }
               }catch (Exception e) {
                   item = null;
               }
		return item;
   
	}

	// Read a single NFS share. Get by Filesystem Id
	public NfsShare readSingleByFileSystemId(RestConnection connection, String id) {

		// The filesystem id is compared without the %22 quotes that the name filter uses; for
		// example, id fs_5 gives filter=filesystem.id eq fs_5.
		String request = "/api/types/nfsShare/instances" + FIELDS + "&filter=filesystem.id%20eq%20" + id;
		String jsonData = connection.request(request);
		NfsShareInstances thisInst = new NfsShareInstances().parse(jsonData);
		// Only the first matching share is returned, or null.
		return extractNfsShare(thisInst);

	}

	// Read a single NFS share. Get by NFS share Name
	public NfsShare readSingleByName(RestConnection connection, String id) {

		// Name filter with a quoted value; with several matches only the first parsed share is
		// returned.
		String request = "/api/types/nfsShare/instances" + FIELDS + "&filter=name%20eq%20%22" + id + "%22";
		String jsonData = connection.request(request);
		NfsShareInstances thisInst = new NfsShareInstances().parse(jsonData);
		return extractNfsShare(thisInst);
	}

	/**
	 * Used by both filtered single reads. It returns the first share of the first entries item, or
	 * null when the result is empty, has no id, or throws while being walked.
	 */
	private NfsShare extractNfsShare(NfsShareInstances thisInst) {
		NfsShare nfsshare = null;
		try {
			nfsshare = thisInst.getNfsShareEntriesCollection().iterator().next().getNfsShareCollection().iterator().next();
			if (nfsshare.getid().value().isEmpty()) {
				nfsshare = null;
			}
		} catch (Exception e) {
			nfsshare = null;
		}
		return nfsshare;
	}

	// Read all NFS shares

	@Override
	public Iterable<NfsShare> readAll(RestConnection connection) {
		// Flattens every share of every entries item in parse order; an empty collection gives an
		// empty list.
		List<NfsShare> nfshareList = new ArrayList<NfsShare>();
		String request = "/api/types/nfsShare/instances" + FIELDS;
		String jsonData = connection.request(request);
		NfsShareInstances thisInst = new NfsShareInstances().parse( jsonData);

		for (NfsShareEntries entry : thisInst.getNfsShareEntriesCollection()) {
			for (NfsShare lun : entry.getNfsShareCollection()) {
				nfshareList.add(lun);
			}
		}

		return nfshareList;
  }

       //Read VMware NFS SHare
        //VM NFS = NFSShare of type 2.
        public Iterable<NfsShare> readVMNFS(RestConnection connection) {
            List<NfsShare> nfshareList = new ArrayList<NfsShare>();
            // %20 encodes a space, so the filter reads type eq 2.
            String path = "/api/types/nfsShare/instances" + FIELDS
                    + "&filter=type%20eq%202";
            String jsonResponse = connection.request(path);
            NfsShareInstances thisInst = new NfsShareInstances().parse(jsonResponse);
                NfsShareInstances vNFSShareInstances = thisInst;

                for (NfsShareEntries entry : vNFSShareInstances.getNfsShareEntriesCollection()) {
                    for (NfsShare vNFsshare : entry.getNfsShareCollection()) {
                        nfshareList.add(vNFsshare);
                    }
                }
             
            return nfshareList;
        }

         //Read NFS Shares
            //NFS shares of type 1 or 2.
       public Iterable<NfsShare> readNFS(RestConnection connection) {
          List<NfsShare> nfsshareList = new ArrayList<NfsShare> ();
          // Decodes to type eq 1 OR type eq 2, so shares of both types come back in one list.
          String path =  "/api/types/nfsShare/instances" + FIELDS  + "&filter=type%20eq%201%20OR%20type%20eq%202";
          String jsonResponse = connection.request(path);
          NfsShareInstances thisInst = new NfsShareInstances().parse(jsonResponse);
              NfsShareInstances NFSShareInstances = thisInst;

              for (NfsShareEntries entry : NFSShareInstances.getNfsShareEntriesCollection()) {
                  for (NfsShare nfsshare : entry.getNfsShareCollection()) {
                      nfsshareList.add(nfsshare);
                  }
              }
           
          return nfsshareList;
      }

       //Read Snapshot NFS Shares
      //Snapshot NFS = NFSShare of type 3.  
      public Iterable<NfsShare> readSnapNFSShare(RestConnection connection) {
          List<NfsShare> nfsshareList = new ArrayList<NfsShare> ();
          // Decodes to type eq 3; the results are flattened the same way as in readAll.
          String path =  "/api/types/nfsShare/instances" + FIELDS  + "&filter=type%20eq%203";
          String jsonResponse = connection.request(path);
          NfsShareInstances thisInst = new NfsShareInstances().parse(jsonResponse);
              NfsShareInstances snapNFSShareInstances = thisInst;

              for (NfsShareEntries entry : snapNFSShareInstances.getNfsShareEntriesCollection()) {
                  for (NfsShare nfsshare : entry.getNfsShareCollection()) {
                      nfsshareList.add(nfsshare);
                  }
              }
           
          return nfsshareList;
      }
	
	@Override
	public Job create(RestConnection connection, Map<String, Object> inputs) {
		// The request, the parse and the walk all sit in one try, so a thrown request, an
		// unparsable reply and an empty job id all give null.
		String path = "/api/types/nfsShare/instances";
		String jsonResponse;
		Job job;
		try {
			jsonResponse = connection.request(RestConnection.Method.POST, path, inputs);
			JobInstances thisInst = new JobInstances().parse("{\"entries\": [{\"content\": " + jsonResponse + "}]}");
			job = thisInst.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
			if (job.getid().value().isEmpty()) {
				job = null;
			}

		} catch (Exception e) {
			job = null;
		}
		return job;
	}

	// Input parameters to set all properties when creating a new NFS share
	// The given hosts are added with the given access type

	public Map<String, Object> setCreateInputs(String snapId, String name, NfsShareHostAccessTypeEnum accessType,
			List<String> hostIDs) {

		Map<String, Object> inputs = new HashMap<>();

		Map<String, Object> inputsSnap = new HashMap<>();
		inputsSnap.put("id", snapId);
		inputs.put("snap", inputsSnap);
		inputs.put("name", name);
		// The path is fixed to "/" and isReadOnly to false; only the snap id, the name and the
		// hosts vary between calls.
		inputs.put("path", "/");
		inputs.put("isReadOnly", false);
		if ((null != hostIDs) && (hostIDs.size() > 0)) {
			List<Map<String, Object>> hosts = new ArrayList<Map<String, Object>>();
			Iterator<String> rootHostIterator = hostIDs.iterator();
			while (rootHostIterator.hasNext()) {
				Map<String, Object> inputsHost = new HashMap<>();
				inputsHost.put("id", rootHostIterator.next());
				hosts.add(inputsHost);
			}
			// The host list is stored under the key given by accessType.getName(), and each host
			// becomes an {id} map. accessType is read only when hosts are given; with no hosts, no
			// access key is added.
			inputs.put(accessType.getName(), hosts);	}

		return inputs;
	}

	// Modify a VMware NFS storage resource
	
	@Override
	public Job modify(RestConnection connection, String id, Map<String, Object> inputs) {

		// The action is posted on a storage resource path, so id names a storage resource, not an
		// NFS share.
		String path = "/api/instances/storageResource/" + id + "/action/modifyVmwareNfs";
		String jsonResponse = null;
		Job job;
		try {
			jsonResponse = connection.request(RestConnection.Method.POST, path, inputs);
		} catch (Exception e) {
    		// A failed request is logged and reported as null.
    		logger.error("***RESTAPI response error:\n", e);
			return null;
		}
	// An empty reply returns a new Job, so a null result means a failed request or a job reply
	// without an id.
	if (jsonResponse.isEmpty()){
            return (new Job());
        }
        JobInstances thisInst = new JobInstances().parse("{\"entries\": [{\"content\": " + jsonResponse + "}]}");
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
		// Deletes by NFS share id; the reply is ignored, and exceptions reach the caller.
		connection.request(RestConnection.Method.DELETE, "/api/instances/nfsShare/" + id);
	}
	
//Input parameters to Add an host in Root Hosts, Read Only Host of Read Write Hosts property in  a single call
public Map<String, Object> setModifyInputs(NfsShareHostAccessTypeEnum accessType, List<String> hostIDs) {
        
        Map<String, Object> inputs;
        Map<String, Object> inputsParams = new HashMap<>();
        // The host lists go inside nfsShareParameters, which is sent even when empty; hosts [h1,
        // h2] put one accessType key there holding two {id} maps.
        inputs = new HashMap<>();
        if ((null != hostIDs) && (hostIDs.size() > 0))
        {
            List<Map<String, Object>> hosts = new ArrayList<Map<String, Object>>();
            Iterator<String> rootHostIterator = hostIDs.iterator();
            while (rootHostIterator.hasNext())
            {
                Map<String, Object> inputsHost = new HashMap<>();
                inputsHost.put("id", rootHostIterator.next());
                hosts.add(inputsHost);
            }
            inputsParams.put(accessType.getName(), hosts);
 
        }
        inputs.put("nfsShareParameters", inputsParams);
        return inputs;
    }
//Modify a Snap NFSShare
public Job modifySnapNFSShare(RestConnection connection, String id, Map<String, Object> inputs) {
        // Unlike modify, this posts to the share's own modify action, so id is an NFS share id;
        // failures are handled the same way as in modify.
        String path = "/api/instances/nfsShare/" + id + "/action/modify";
        String jsonResponse = null;
        Job job;
        try
        {
            jsonResponse = connection.request(RestConnection.Method.POST, path, inputs);
        }
        catch (Exception e)
        {
    		logger.error("***RESTAPI response error:\n", e);
            return null;
        }
        if (jsonResponse.isEmpty())
        {
            return (new Job());
        }
        JobInstances thisInst = new JobInstances().parse("{\"entries\": [{\"content\": " + jsonResponse + "}]}");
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

    //Input parameters to Add an host in Root Hosts, Read Only Host of Read Write Hosts property in a single call
    public Map<String, Object> setModifySnapNFSShareInputs(NfsShareHostAccessTypeEnum accessType, List<String> hostIDs)
    {

        // Returns the access-type key and its host list at the top level, without the
        // nfsShareParameters wrapper that setModifyInputs adds; with no hosts the map is empty.
        Map<String, Object> inputsParams = new HashMap<>();
        if ((null != hostIDs) && (hostIDs.size() > 0))
        {
            List<Map<String, Object>> hosts = new ArrayList<Map<String, Object>>();
            Iterator<String> rootHostIterator = hostIDs.iterator();
            while (rootHostIterator.hasNext())
            {
                Map<String, Object> inputsHost = new HashMap<>();
                inputsHost.put("id", rootHostIterator.next());
                hosts.add(inputsHost);
            }
            inputsParams.put(accessType.getName(), hosts);

        }
        return inputsParams;
    }
}
