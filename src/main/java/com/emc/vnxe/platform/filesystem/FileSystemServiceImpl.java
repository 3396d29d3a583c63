/*
 * Keeps a cache of NFS file systems in step with the array. Show commands fill the repository, and
 * set commands change a file system's root or no-access host lists. The new value is written into
 * the cached FileSystem only when the command reports success. The make-writeable and
 * make-read-only paths read the current host lists from the cache, combine them with
 * HostString.merge and send the result through setRootHosts or setReadOnlyHosts. They look the
 * file system up by ID, so it must first have been cached through one of the two load methods.
 */
package com.emc.vnxe.platform.filesystem;

import com.emc.sra.platform.IArrayConnection;
import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;
import com.emc.util.net.CommandOutput;
import com.emc.vnxe.platform.HostString;
import com.emc.vnxe.platform.cli.StorProvVmwareNfsSetCommand;
import com.emc.vnxe.platform.cli.StorProvVmwareNfsShowCommand;

import java.util.EnumMap;
import java.util.List;

/**
 * Provides an implementation for the <code>FileSystemService</code>.
 */
public class FileSystemServiceImpl implements FileSystemService {

	private IArrayConnection connection;
	private FileSystemRepository repository;
	
	public FileSystemServiceImpl(IArrayConnection connection,
			FileSystemRepository repository) {
		this.connection = connection;
		this.repository = repository;
	}
	
	@Override
	public void loadFileSystemRepository() {
		// Loading runs only against an empty repository; once anything is cached, later calls
		// issue no command and leave the cache as it is.
		if (!(repository.isEmpty())) {
			return;
		} 
		
		List<CommandOutput> outputCollection = StorProvVmwareNfsShowCommand
				.run(connection);
		for (CommandOutput output : outputCollection) {
			// Each output from the show run is parsed into one attribute map and cached as one
			// FileSystem.
			EnumMap<StorProvVmwareNfsShowCommand, String> fileSystem = StorProvVmwareNfsShowCommand
					.parse(output);
			repository.cacheFileSystem(new FileSystem(fileSystem));
		}
	}

	@Override
	public void addFileSystemToRepository(String fileSystemIdentifier) {
		// contains matches names as well as IDs, so an identifier already cached under either form
		// issues no command.
		if (repository.contains(fileSystemIdentifier)) {
			return;
		}
		
		CommandOutput output = StorProvVmwareNfsShowCommand.run(connection, fileSystemIdentifier);
		EnumMap<StorProvVmwareNfsShowCommand, String> fileSystem = StorProvVmwareNfsShowCommand
				.parse(output);
		// An identifier the show command does not resolve parses to nothing and is left out of the
		// cache.
		if (fileSystem == null || fileSystem.isEmpty()) {
			return;
		}
		
		repository.cacheFileSystem(new FileSystem(fileSystem));
	}

	@Override
	public boolean makeFileSystemWriteable(String fileSystemIdentifier)
			throws MakeDeviceWriteableFailedException {
		//get status of fileSystem prior to make writeable command
		String rootHosts = repository.getFileSystemById(fileSystemIdentifier).getRootHostAccess();
		// getFileSystemById returns null for an uncached ID or for a name, so these chained getter
		// calls need the file system cached under this exact ID.
		String noAccessHosts = repository.getFileSystemById(fileSystemIdentifier).getNoAccessHosts();
	
		// Root hosts go first here and no-access hosts second; the read-only path passes them in
		// the reverse order.
		String mergedHosts = HostString.merge(rootHosts, noAccessHosts);

		if(setRootHosts(fileSystemIdentifier, mergedHosts)){
			return true;
		} else {
			//SOMETHING FAILED
			String rootHostsAfter = repository.getFileSystemById(fileSystemIdentifier).getRootHostAccess();
			//CHECK IF OPERATION HAPPENED
			if(!rootHostsAfter.equals(mergedHosts)) {
				String description = "Unable to set root access.";
				String fixHint = "Please check the logs for more information.";
				throw new MakeDeviceWriteableFailedException(description, fixHint);
			}
			// When the command output lacks success text but the cached root list already matches
			// the merged list, the call is still reported as successful.
			return true;			
		}
	}

	@Override
	public boolean makeFileSystemReadonly(String fileSystemIdentifier)
			throws MakeDeviceReadOnlyFailedException {
		//get status of fileSystem prior to make read-only command
		String rootHosts = repository.getFileSystemById(fileSystemIdentifier).getRootHostAccess();
		String noAccessHosts = repository.getFileSystemById(fileSystemIdentifier).getNoAccessHosts();
	
		String mergedHosts = HostString.merge(noAccessHosts, rootHosts);

		if(setReadOnlyHosts(fileSystemIdentifier, mergedHosts)){
			return true;
		} else {
			//SOMETHING FAILED
			String rootHostsAfter = repository.getFileSystemById(fileSystemIdentifier).getRootHostAccess();
			//CHECK IF OPERATION HAPPENED
			if(!(rootHostsAfter.isEmpty())) {
				// The exception is thrown only while the cached root-host list is not empty; an
				// empty list there is reported as success.
				String description = "Unable to set read only access.";
				String fixHint = "Please check the logs for more information.";
				throw new MakeDeviceReadOnlyFailedException(description, fixHint);
			}
			return true;			
		}
	}

	@Override
	public boolean setRootHosts(String fileSystemIdentifier, String rootHostsString) {
		//send command to set host in the string to rootHostAccess
		CommandOutput output = StorProvVmwareNfsSetCommand.setRootHosts(connection, 
				fileSystemIdentifier, rootHostsString);
		// Success is judged only by this text in stdout. The cached FileSystem changes only on
		// this path, so a failed command leaves the cache as it was.
		if(output.stdout().contains("Operation completed")) {
			FileSystem fileSystem = repository.getFileSystemById(fileSystemIdentifier);
			fileSystem.setRootAccess(rootHostsString); //inserts string directly
			repository.updateFileSystem(fileSystem);
			return true;
		} else {
			return false;
		}	
	}

	@Override
	public boolean removeRootHosts(String fileSystemIdentifier) {
		// An empty string clears the root-host list, and on success the cache holds "" for it
		// rather than null.
		return setRootHosts(fileSystemIdentifier, "");
	}

	@Override
	public boolean setReadOnlyHosts(String fileSystemIdentifier, String readOnlyHostsString) {
		//send command to set the hosts in the string as no-access hosts
		CommandOutput output = StorProvVmwareNfsSetCommand.setNoAccessHosts(connection, 
				fileSystemIdentifier, readOnlyHostsString);
		if(output.stdout().contains("Operation completed")) {
			FileSystem fileSystem = repository.getFileSystemById(fileSystemIdentifier);
			fileSystem.setReadOnlyAccess(readOnlyHostsString); //inserts string directly
			repository.updateFileSystem(fileSystem);
			return true;
		} else {
			return false;
		}	
	}

	@Override
	public boolean removeReadOnlyHosts(String fileSystemIdentifier) {
		// Like removeRootHosts, this sends an empty list and, on success, caches "" as the
		// read-only host value.
		return setReadOnlyHosts(fileSystemIdentifier, "");
	}

}
