/*
 * Reads file systems over a RestConnection by id, by storage resource id, by name, all of them or
 * only those matching a type filter, and builds request bodies for creating and changing them.
 * Every single-item lookup ends in extractFileSystem, which takes the first parsed item or null.
 * create and modify post a details map, usually built by setCreateInputs or setModifyInputs, to a
 * storage resource action and return the Job parsed from the reply. delete removes the storage
 * resource by its id.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.FileSystemProtocolEnum;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.TieringPolicyEnum;
import com.emc.pie.adapters.kh.fs.FileSystem;
import com.emc.pie.adapters.kh.fs.FileSystemEntries;
import com.emc.pie.adapters.kh.fs.FileSystemInstances;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.job.JobEntries;
import com.emc.pie.adapters.kh.job.JobInstances;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service to list file system related information.
 */
public class FileSystemService implements ResourceViewerService<FileSystem>, ResourceMutatorService<FileSystem> {
    private static Logger logger = LoggerFactory.getLogger(FileSystemService.class);
	/**
	 * Begins with "?", so every query built from it adds later parameters such as filters with
	 * "&".
	 */
	private static String FIELDS = "?fields=name,storageResource,nasServer,isReadOnly,supportedProtocols";

	/*
	 * (non-Javadoc)
	 *
	 * @see com.emc.pie.adapters.kh.ResourceViewerService#readSingle(com.emc.pie
	 * .adapters.kh.RestConnection, java.lang.String)
	 */
	@Override
	public FileSystem readSingle(final RestConnection connection, final String filesystemId) {
		// The single-object reply is wrapped in an entries/content envelope so extractFileSystem
		// sees the same shape as a collection reply.
		final String response = connection.request(String.format("/api/instances/filesystem/%s%s", filesystemId, FIELDS));
		return extractFileSystem(new FileSystemInstances().parse("{\"entries\": [{" + "\"content\": " + response + "}]}"));
	}

	public FileSystem readSingleByStorageResourceId(final RestConnection connection, final String storageResourceId) {
        // The filter decodes as storageResource.id eq followed by the id, so the reply is a
        // collection, possibly empty.
        final String response = connection.request("/api/types/filesystem/instances" + FIELDS + "&filter=storageResource.id%20eq%20" + storageResourceId);
        // The collection reply is parsed as it is; extractFileSystem takes only the first file
        // system found.
        return extractFileSystem(new FileSystemInstances().parse(response));
    }

	public FileSystem readSingleByName(final RestConnection connection, final String name) {
	    // The name is quoted but not encoded, so a name with spaces or reserved characters changes
	    // the query.
	    final String response = connection.request("/api/types/filesystem/instances" + FIELDS + "&filter=name%20eq%20%22" + name + "%22");
        // For name fs1 the query ends in &filter=name%20eq%20%22fs1%22, which decodes as name eq
        // "fs1".
        return extractFileSystem(new FileSystemInstances().parse(response));
	}

	/**
	 * Returns the first FileSystem of the first entry; later matches are dropped, and null comes
	 * back when there are no entries, when anything throws or when the id parsed as empty.
	 */
	private FileSystem extractFileSystem(final FileSystemInstances instances) {
        FileSystem item = null;
        try {
            item = instances.getFileSystemEntriesCollection().iterator().next().getFileSystemCollection().iterator().next();
            if (item.getid().value().isEmpty()) {
                item = null;
            }
        }
        catch (final Exception ex) {
            // do nothing
        }
        return item;
    }
	
	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.emc.pie.adapters.kh.ResourceViewerService#readAll(com.emc.pie.adapters
	 * .kh.RestConnection)
	 */
	@Override
	public Iterable<FileSystem> readAll(final RestConnection connection) {
        final List<FileSystem> fileSystems = new ArrayList<FileSystem>();
        final String response = connection.request("/api/types/filesystem/instances" + FIELDS);
        // Items from all entries are flattened into one list in reply order; no entries gives an
        // empty list.
        for (final FileSystemEntries entries : new FileSystemInstances().parse(response).getFileSystemEntriesCollection()) {
            for (final FileSystem fs : entries.getFileSystemCollection()) {
                fileSystems.add(fs);
            }
        }
        return fileSystems;
	}

	public Iterable<FileSystem> readAllVMNFS(final RestConnection connection) {
        final List<FileSystem> fileSystems = new ArrayList<FileSystem>();
        // Same query as readAll plus a filter that decodes as type eq 2, so only file systems
        // whose type attribute equals 2 are listed.
        final String response = connection.request("/api/types/filesystem/instances" + FIELDS + "&filter=type%20eq%202");
        for (final FileSystemEntries entries : new FileSystemInstances().parse(response).getFileSystemEntriesCollection()) {
            for (final FileSystem fs : entries.getFileSystemCollection()) {
                fileSystems.add(fs);
            }
        }
        return fileSystems;
	}
	
	/**
	 * Posts details as the body of the createFilesystem action; the reply is read as one job
	 * through the same entries/content wrapping, and null is returned when no job with a non-empty
	 * id can be read.
	 */
	@Override
	public Job create(final RestConnection connection, final Map<String, Object> details) {
		final String url = "/api/types/storageResource/action/createFilesystem";
		final String response = connection.request(RestConnection.Method.POST, url, details);
		JobInstances instances = new JobInstances().parse("{\"entries\": [{" + "\"content\": " + response + "}]}");
		Job item = null;
		try {
			item = instances.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
			if (item.getid().value().isEmpty()) {
				item = null;
			}
		} catch (Exception ex) {
			// do nothing
		}
		return item;
	}

	@Override
	public Job modify(final RestConnection connection, final String id, final Map<String, Object> details) {
		// The id here is a storage resource id, not a file system id, since the action sits under
		// the storageResource path.
		final String url = "/api/instances/storageResource/" + id + "/action/modifyFilesystem";
		final String response = connection.request(RestConnection.Method.POST, url, details);
		JobInstances instances = new JobInstances().parse("{\"entries\": [{" + "\"content\": " + response + "}]}");
		Job item = null;
		try {
			item = instances.getJobEntriesCollection().iterator().next().getJobCollection().iterator().next();
			if (item.getid().value().isEmpty()) {
				item = null;
			}
		} catch (Exception ex) {
			// do nothing
		}
		return item;
	}

	@Override
	public void delete(final RestConnection connection, final String storageResourceId) {
		// Sends a DELETE for the storage resource; the reply is not read.
		connection.request(RestConnection.Method.DELETE, "/api/instances/storageResource/" + storageResourceId);
	}

    /**
     * Builds the createFilesystem body as nested maps; tieringPolicy must not be null, since
     * getTier is called on it.
     */
    public Map<String, Object> setCreateInputs(final RestConnection connection, final String name, final String poolId, final String nasServerId, final Boolean isThin, final TieringPolicyEnum tieringPolicy, final Long sizeInBytes) {
        final Map<String, Object> inputMap = new HashMap<String, Object>();
        final Map<String, Object> fsInputs = new HashMap<String, Object>();
        final Map<String, Object> poolInputs = new HashMap<String, Object>();
        final Map<String, Object> nasServerInputs = new HashMap<String, Object>();
        final Map<String, Object> fastVpInputs = new HashMap<String, Object>();

        fastVpInputs.put("tieringPolicy", tieringPolicy.getTier());

        poolInputs.put("id", poolId);

        nasServerInputs.put("id", nasServerId);

        fsInputs.put("size", sizeInBytes);
        // The protocol is always NFS, whatever the other inputs are.
        fsInputs.put("supportedProtocols", FileSystemProtocolEnum.NFS.getProtocol());
        fsInputs.put("isThinEnabled", isThin);
        fsInputs.put("fastVPParameters", fastVpInputs);
        fsInputs.put("pool", poolInputs);
        fsInputs.put("nasServer", nasServerInputs);
        
        // The finished map looks like {name, fsParameters: {size, supportedProtocols,
        // isThinEnabled, fastVPParameters: {tieringPolicy}, pool: {id}, nasServer: {id}}}.
        inputMap.put("name", name);
        inputMap.put("fsParameters", fsInputs);

        return inputMap;
    }

    /**
     * Extends the base body with an nfsShareCreate list that always holds exactly one share with
     * the given path and name.
     */
    public Map<String, Object> setCreateInputs(final RestConnection connection, final String name, final String poolId, final String nasServerId, final Boolean isThin, final TieringPolicyEnum tieringPolicy, final Long sizeInBytes, final String nfsSharePath, final String nfsShareName, final List<String> accessHostIDs) {
        final Map<String, Object> inputMap = setCreateInputs(connection, name, poolId, nasServerId, isThin, tieringPolicy, sizeInBytes);
        final Map<String, Object> shareAccessInputs = new HashMap<String, Object>();
        final Map<String, Object> shareCreateInputs = new HashMap<String, Object>();
        final List<Map<String, Object>> shareInputs = new ArrayList<Map<String, Object>>();

        shareCreateInputs.put("path", nfsSharePath);
        shareCreateInputs.put("name", nfsShareName);

        // A null or empty host list adds no rootAccessHosts, which leaves shareAccessInputs empty.
        if (null != accessHostIDs && accessHostIDs.size() > 0) {
            final List<Map<String, Object>> hosts = new ArrayList<Map<String,Object>>();
            for (final Iterator<String> rootHostIterator = accessHostIDs.iterator(); rootHostIterator.hasNext();) {
                final Map<String, Object> hostInputs = new HashMap<String, Object>();
                // Each id becomes its own map, so ["h1","h2"] gives [{id: h1}, {id: h2}];
                // duplicate ids are kept.
                hostInputs.put("id", rootHostIterator.next());
                hosts.add(hostInputs);
            }
            shareAccessInputs.put("rootAccessHosts", hosts);
        }

        // nfsShareParameters is attached only when hosts were added; otherwise the share entry
        // carries just path and name.
        if (shareAccessInputs.size() > 0) {
            shareCreateInputs.put("nfsShareParameters", shareAccessInputs);
        }
        
        shareInputs.add(shareCreateInputs);
        inputMap.put("nfsShareCreate", shareInputs);
        return inputMap;
    }

    /**
     * Builds the modifyFilesystem body: an nfsShareModify list with one entry that names the share
     * by id and carries nfsShareParameters.
     */
    public Map<String, Object> setModifyInputs(final String nfsShareId, final List<String> accessHostIDs) {
        final Map<String, Object> inputMap = new HashMap<String, Object>();
        final Map<String, Object> nfsShareInput = new HashMap<String, Object>();
        final Map<String, Object> nfsShareParametersInput = new HashMap<String, Object>();
        final Map<String, Object> shareModifyInputs = new HashMap<String, Object>();
        final List<Map<String, Object>> shareInputs = new ArrayList<Map<String, Object>>();

        // With a null or empty host list no rootAccessHosts key is set.
        if (null != accessHostIDs && accessHostIDs.size() > 0) {
            final List<Map<String, Object>> hosts = new ArrayList<Map<String,Object>>();
            for (final Iterator<String> rootHostIterator = accessHostIDs.iterator(); rootHostIterator.hasNext();) {
                final Map<String, Object> hostInputs = new HashMap<String, Object>();
                hostInputs.put("id", rootHostIterator.next());
                hosts.add(hostInputs);
            }
            nfsShareParametersInput.put("rootAccessHosts", hosts);
        }

        nfsShareInput.put("id", nfsShareId);
        // nfsShareParameters is always put in, so with no hosts the share entry carries an empty
        // parameters map.
        shareModifyInputs.put("nfsShareParameters", nfsShareParametersInput);
        shareModifyInputs.put("nfsShare", nfsShareInput);
        shareInputs.add(shareModifyInputs);
        inputMap.put("nfsShareModify", shareInputs);
        return inputMap;
    }

}
