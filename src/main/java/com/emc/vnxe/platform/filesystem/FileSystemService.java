package com.emc.vnxe.platform.filesystem;

import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;

/**
 * Provides an interface for getting and setting the state of a 
 * <code>FileSystem</code>. 
 */
public interface FileSystemService {
	
	/**
	 * Loads all the <code>FileSystem</code>s into the Repository.
	 */
	void loadFileSystemRepository();
	
	/**
	 * Fetches and caches a single file system unless the identifier is already cached.
	 */
	void addFileSystemToRepository(String fileSystemIdentifier);
	
	/**
	 * Make a <code>FileSystem</code> writeable. along with the NoAccessHosts
	 * code
	 * 
	 * @param fileSystemIdentifier
	 *            the <code> FileSystem </code> uid to set to writeable.
	 * @throws MakeDeviceWriteableFailedException
	 * 
	 */
	boolean makeFileSystemWriteable(String fileSystemIdentifier)
			throws MakeDeviceWriteableFailedException;

	/**
	 * Make a <code>FileSystem</code> read-only. along with the NoAccessHosts
	 * code
	 * 
	 * @param fileSystemIdentifier
	 *            the <code> FileSystem </code> uid to set to read-only.
	 * @throws MakeDeviceReadOnlyFailedException
	 * 
	 */
	boolean makeFileSystemReadonly(String fileSystemIdentifier)
			throws MakeDeviceReadOnlyFailedException;

	/**
	 * Set the root access list for a given file system.
	 * 
	 * @param fileSystemIdentifier
	 *            the <code> FileSystem </code> uid to set the root access
	 *            for.
	 * @return true if the root access hosts were set 	 
	 */
	boolean setRootHosts(String fileSystemIdentifier, String rootHostsString);

	/**
	 * Remove hosts from the root access list of a given file system.
	 * 
	 * @param fileSystemIdentifier
	 *            the <code> FileSystem </code> uid to remove all the root
	 *            access from.
	 *  @return true if the root access hosts were removed
	 */
	boolean removeRootHosts(String fileSystemIdentifier);

	/**
	 * Set the read-only host list for a given file system; returns true if the array reported
	 * success.
	 */
	boolean setReadOnlyHosts(String fileSystemIdentifier, String readOnlyHostsString);

	/**
	 * Clears the read-only host list by setting it to an empty string.
	 */
	boolean removeReadOnlyHosts(String fileSystemIdentifier);
}
