/*
 * Reads disks over a RestConnection, either one by id or all instances of the type, parsing each
 * reply with DiskInstances into DiskEntries that hold Disk objects.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.disk.Disk;
import com.emc.pie.adapters.kh.disk.DiskEntries;
import com.emc.pie.adapters.kh.disk.DiskInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Service for disk information.
 */
public class DiskService implements ResourceViewerService<Disk>,
		ResourceMutatorService<Disk> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.emc.pie.adapters.kh.ResourceViewerService#readSingle(com.emc.pie
	 * .adapters.kh.RestConnection, java.lang.String)
	 */
	@Override
	public Disk readSingle(RestConnection connection, String id) {
		// For id "d1" the path is /api/instances/disk/d1; the id is inserted as given.
		String response = connection.request(String.format(
				"/api/instances/disk/%s", id));
		// The single-object reply is wrapped as {"entries": [{"content": ...}]} so it has the
		// shape of a collection reply and the same parser can read it.
		DiskInstances instances = new DiskInstances()
				.parse("{\"entries\": [{" + "\"content\": " + response + "}]}");
		Disk item = null;
		// Any exception here, such as next() on an empty collection, leaves item null, so a
		// missing or unreadable disk gives null rather than an error.
		try {
			item = instances.getDiskEntriesCollection().iterator().next()
					.getDiskCollection().iterator().next();
			// A parsed disk with an empty id is also reported as not found.
			if (item.getid().value().isEmpty()) {
				item = null;
			}
		} catch (Exception ex) {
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
	public Iterable<Disk> readAll(RestConnection connection) {
		List<Disk> disks = new ArrayList<Disk>();
		String response = connection.request("/api/types/disk/instances");
		// Disks from every entry are flattened into one list in reply order; a reply with no
		// entries gives an empty list.
		for (DiskEntries entries : new DiskInstances().parse(response)
				.getDiskEntriesCollection()) {
			for (Disk disk : entries.getDiskCollection()) {
				disks.add(disk);
			}
		}
		return disks;
	}

	@Override
	public Disk create(RestConnection connection, Map<String, Object> details) {
		return null;
	}
	
	@Override
	public Disk modify(RestConnection connection, String id, Map<String, Object> details) {
		return null;
	}

	@Override
	public void delete(RestConnection connection, String id) {
	}

}
