package com.emc.vnxe.platform.filesystem;

import java.util.List;

/**
 * Provides an interface for the cache that stores <code>FileSystems</code>
 * used by the <code>FileSystemService</code>.
 */
public interface FileSystemRepository {

	/**
	 * Check if a given filesystem identifier i.e. ID or name 
	 * exists in the repository.
	 * @param identifier Identifier for this <code>FileSystem</code>.
	 * @return True if the filesystem exists in the repository.
	 */
	boolean contains(String identifier);
	
	/**
	 * Add the file system to the cache.
	 * @param fileSystem <code>FileSystem</code> to add to the cache.
	 */
	void cacheFileSystem(FileSystem fileSystem);
	
	/**
	 * Get the <code>FileSystem</code> for the given uid.
	 * @param uidString uid for this <code>FileSystem</code>.
	 * @return <code>FileSystem</code> for the given uid.
	 */
	FileSystem getFileSystemById(String uidString);
	
	/**
	 * Get the <code>FileSystem</code> for the given name.
	 * @param name Name for this <code>FileSystem</code>.
	 * @return <code>FileSystem</code> for the given name.
	 */
	FileSystem getFileSystemByName(String name);
	
	/**
	 * Returns every cached file system; callers should not rely on any ordering.
	 */
	List<FileSystem> getFileSystems();
	
	/**
	 * Update a <code>FileSystem</code> in the repository.
	 * @param fileSystem <code>FileSystem</code> to update.
	 */
	void updateFileSystem(FileSystem fileSystem);
	
	/**
	 * Check if the repository has any <code>FileSystem</code>s in it.
	 * @return Returns if the repository has any <code>FileSystem</code>s.
	 */
	boolean isEmpty();
}
