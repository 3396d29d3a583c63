/*
 * Reads NAS file interfaces over a RestConnection, one by id or all, asking the server only for
 * the attributes in FIELDS and parsing the reply with FileInterfaceInstances into FileInterface
 * objects.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.fiface.FileInterface;
import com.emc.pie.adapters.kh.fiface.FileInterfaceEntries;
import com.emc.pie.adapters.kh.fiface.FileInterfaceInstances;

import java.util.ArrayList;
import java.util.List;

/**
 * Service for File Interface related information.
 */
public class FileInterfaceService implements
		ResourceViewerService<FileInterface> {

	/**
	 * Starts the query string, so both request paths append it directly; it limits the reply to
	 * these five attributes.
	 */
	private static String FIELDS = "?fields=name,nasServer,ipAddress,ipProtocolVersion,role";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.emc.pie.adapters.kh.ResourceViewerService#readSingle(com.emc.pie
	 * .adapters.kh.RestConnection, java.lang.String)
	 */
	@Override
	public FileInterface readSingle(RestConnection connection, String id) {
		// For id "if_1" the path becomes
		// /api/instances/fileInterface/if_1?fields=name,nasServer,ipAddress,ipProtocolVersion,role.
		String response = connection.request(String.format(
				"/api/instances/fileInterface/%s%s", id, FIELDS));
		// The single reply is wrapped in an entries/content envelope so the collection parser can
		// read it.
		FileInterfaceInstances instances = new FileInterfaceInstances()
				.parse("{\"entries\": [{" + "\"content\": " + response + "}]}");
		FileInterface item = null;
		// A missing entry, any thrown exception or an empty id all end in a null return.
		try {
			item = instances.getFileInterfaceEntriesCollection().iterator()
					.next().getFileInterfaceCollection().iterator().next();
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
	public Iterable<FileInterface> readAll(RestConnection connection) {
		List<FileInterface> interfaces = new ArrayList<FileInterface>();
		// The collection path and FIELDS join to /api/types/fileInterface/instances?fields=...;
		// results from all entries are flattened in order.
		String response = connection.request("/api/types/fileInterface/instances"
				+ FIELDS);
		for (FileInterfaceEntries entries : new FileInterfaceInstances().parse(
				response).getFileInterfaceEntriesCollection()) {
			for (FileInterface fi : entries.getFileInterfaceCollection()) {
				interfaces.add(fi);
			}
		}
		return interfaces;
	}

}
