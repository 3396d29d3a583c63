/*
 * Caches FileSystem objects in memory behind one shared instance, indexed twice: by ID to the
 * object and by name to the ID. Lookups by name go through the ID map, and contains accepts either
 * form.
 */
package com.emc.vnxe.platform.filesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Filesystem repository implemented using a HashMap.
 */
public class HashMapFileSystemRepository implements FileSystemRepository {

	private Logger logger = Logger.getLogger(HashMapFileSystemRepository.class);
	
	private HashMap<String, FileSystem> fileSystemById;
	/**
	 * The name index holds IDs rather than objects, so replacing the entry in the ID map is enough
	 * for name lookups to reach the new object.
	 */
	private HashMap<String, String> fileSystemIdByName;
	private static HashMapFileSystemRepository instance;

	/**
	 * @return Returns a singleton instance of the <code>HashMapFileSystem
	 * 		   Repository</code>
	 */
	public static synchronized HashMapFileSystemRepository getInstance() {		
		// getInstance is synchronized, so concurrent first calls still create a single instance.
		if (instance == null) {
			instance = new HashMapFileSystemRepository();
		}
		return instance;
	}
	
	/**
	 * Constructor for the repository ensures it is a singleton.
	 */
	private HashMapFileSystemRepository() {
		fileSystemById = new HashMap<String, FileSystem>();
		fileSystemIdByName = new HashMap<String, String>();
	}

	@Override
	public boolean contains(String identifier) {
		String key = identifier;
		
		if (!fileSystemIdByName.containsKey(key)
				&& !fileSystemById.containsKey(key)) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public void cacheFileSystem(FileSystem fileSystem) {

		// A file system without an ID is dropped without logging, and its name is not indexed
		// either.
		if (fileSystem.id() == null || fileSystem.id().isEmpty()) {
			return;
		}
		
		logger.info("Caching filesystem: (" + fileSystem.toString() + ")");
		fileSystemById.put(fileSystem.id(), fileSystem);
		// Caching a second file system with the same ID or the same name replaces the earlier
		// entry for that key.
		fileSystemIdByName.put(fileSystem.name(), fileSystem.id());
	}

	@Override
	public FileSystem getFileSystemById(String id) {
		return fileSystemById.get(id);
	}

	@Override
	public FileSystem getFileSystemByName(String name) {
		// The lookup takes two steps, first from name to ID and then from ID to the cached object.
		return fileSystemById.get(fileSystemIdByName.get(name));
	}

	@Override
	public List<FileSystem> getFileSystems() {
		ArrayList<FileSystem> fileSystems = new ArrayList<FileSystem>();
		// The result is a fresh list, so adding or removing entries in it leaves the maps alone,
		// though the FileSystem objects in it are the cached ones.
		fileSystems.addAll(fileSystemById.values());
		return fileSystems;
	}

	@Override
	public void updateFileSystem(FileSystem fileSystem) {
		// Only the ID map is written; the name index keeps whatever name the file system had when
		// it was cached.
		fileSystemById.put(fileSystem.id(), fileSystem);
	}

	@Override
	public boolean isEmpty() {
		return fileSystemById.isEmpty();
	}

}
