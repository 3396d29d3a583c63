/*
 * Reads, creates and deletes VMware NFS file systems over REST, while modify returns null. Single
 * lookups go through extractFileSystem, which returns the first file system parsed or null, and
 * readAll keeps only the VMWARE type. Creating takes two steps: setCreateInputs builds the nested
 * body, then create POSTs it to the createVmwareNfs action and reads the reply as a Job. delete
 * takes a storage resource id.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.FileSystemProtocolEnum;
import com.emc.pie.adapters.kh.FileSystemTypeEnum;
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

/**
 * REST service for managing filesystem datastore
 *
 */
public class VmwareFileDatastoreService implements
        ResourceViewerService<FileSystem>, ResourceMutatorService<FileSystem> {

    @Override
    public FileSystem readSingle(RestConnection connection,
            String filesystemId) {
        // No field list is requested. The single-instance body is wrapped in an entries/content
        // envelope so FileSystemInstances can parse it as a one-item list.
        String response = connection.request(String.format(
                "/api/instances/filesystem/%s", filesystemId));

        return extractFileSystem(new FileSystemInstances().parse("{\"entries\": [{\"content\": "
                + response + "}]}"));
    }

    public FileSystem readSingleByStorageResourceId(RestConnection connection,
            String storageResourceId) {
        // The filter is the only query parameter, so it follows "?" directly; the id is inserted
        // as given.
        String response = connection.request("/api/types/filesystem/instances?"
                + "filter=storageResource.id%20eq%20" + storageResourceId);

        return extractFileSystem(new FileSystemInstances().parse(response));
    }

    public FileSystem readSingleByName(RestConnection connection, String name) {
        // The name goes between encoded double quotes (%22) and is inserted as given.
        String response = connection.request("/api/types/filesystem/instances?filter=name%20eq%20%22"
                + name + "%22");

        return extractFileSystem(new FileSystemInstances().parse(response));
    }

    /**
     * Returns null for no entry, no file system, an empty id, or any exception, such as
     * NoSuchElementException from next() on an empty collection.
     */
    private FileSystem extractFileSystem(FileSystemInstances instances) {
        try {
            FileSystem item = ((FileSystemEntries) instances
                    .getFileSystemEntriesCollection().iterator().next())
                    .getFileSystemCollection().iterator().next();

            if (item.getid().value().isEmpty()) {
                return null;
            } else {
                return item;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Iterable<FileSystem> readAll(RestConnection connection) {
        List<FileSystem> fileSystems = new ArrayList<FileSystem>();
        // Lists only file systems of type FileSystemTypeEnum.VMWARE, while the other lookups apply
        // no type filter.
        String response = connection
                .request("/api/types/filesystem/instances?filter=type%20eq%20"
                        + FileSystemTypeEnum.VMWARE.getType());

        for (FileSystemEntries entries : (new FileSystemInstances())
                .parse(response).getFileSystemEntriesCollection()) {
            for (FileSystem fs : entries.getFileSystemCollection()) {
                fileSystems.add(fs);
            }
        }
        return fileSystems;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Job create(RestConnection connection,
            Map<String, Object> details) {
        // The body is expected in the shape setCreateInputs builds. The reply is wrapped as in
        // readSingle and read as a Job; an empty id or any failure in the lookup gives null.
        String url = "/api/types/storageResource/action/createVmwareNfs";
        String response = connection.request(
                RestConnection.Method.POST, url, details);

        JobInstances instances = new JobInstances()
                .parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            Job job = ((JobEntries) instances.getJobEntriesCollection()
                    .iterator().next()).getJobCollection().iterator().next();
            if (job.getid().value().isEmpty()) {
                return null;
            } else {
                return job;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public FileSystem modify(RestConnection connection, String id,
            Map<String, Object> details) {
        return null; // Not support
    }

    @Override
    public void delete(RestConnection connection,
            String storageResourceId) {
        // Deletion targets the storage resource id rather than the file system id.
        connection.request(RestConnection.Method.DELETE,
                "/api/instances/storageResource/" + storageResourceId);
    }

    /**
     * Builds the createVmwareNfs body. For name "nfs1" and hosts ["Host_1", "Host_2"] it yields
     * {name: nfs1, fsParameters: {size, supportedProtocols: NFS value, isThinEnabled,
     * fastVPParameters: {tieringPolicy}, pool: {id}, nasServer: {id}}, nfsShareParameters:
     * {rootAccessHosts: [{id: Host_1}, {id: Host_2}]}}. tieringPolicy must be non-null, because
     * getTier is called on it.
     */
    public Map<String, Object> setCreateInputs(RestConnection connection,
            String name, String poolId, String nasServerId, Boolean isThin,
            TieringPolicyEnum tieringPolicy, Long sizeInBytes,
            List<String> accessHostIDs) {
        Map<String, Object> inputMap = new HashMap<String, Object>();
        Map<String, Object> fsInputs = new HashMap<String, Object>();
        Map<String, Object> poolInputs = new HashMap<String, Object>();
        Map<String, Object> nasServerInputs = new HashMap<String, Object>();
        Map<String, Object> fastVpInputs = new HashMap<String, Object>();
        Map<String, Object> shareAccessInputs = new HashMap<String, Object>();
        
        // Each listed host is put under rootAccessHosts of the share parameters; a null or empty
        // list adds nothing.
        if (null != accessHostIDs && accessHostIDs.size() > 0) {
            List<Map<String, Object>> hosts = new ArrayList<Map<String, Object>>();
            Iterator<String> rootHostIterator = accessHostIDs.iterator();
            while (rootHostIterator.hasNext()) {
                Map<String, Object> hostInputs = new HashMap<String, Object>();
                hostInputs.put("id", rootHostIterator.next());
                hosts.add(hostInputs);
            }
            shareAccessInputs.put("rootAccessHosts", hosts);
        }

        // shareAccessInputs holds entries only when hosts were given, so nfsShareParameters is
        // left out of the body when there are none.
        if (shareAccessInputs.size() > 0) {
            inputMap.put("nfsShareParameters", shareAccessInputs);
        }
        fastVpInputs.put("tieringPolicy", tieringPolicy.getTier());
        poolInputs.put("id", poolId);
        nasServerInputs.put("id", nasServerId);

        fsInputs.put("size", sizeInBytes);
        fsInputs.put("supportedProtocols",FileSystemProtocolEnum.NFS.getProtocol());
        fsInputs.put("isThinEnabled", isThin);
        fsInputs.put("fastVPParameters", fastVpInputs);
        fsInputs.put("pool", poolInputs);
        fsInputs.put("nasServer", nasServerInputs);
        inputMap.put("name", name);
        inputMap.put("fsParameters", fsInputs);
        return inputMap;
    }

}
