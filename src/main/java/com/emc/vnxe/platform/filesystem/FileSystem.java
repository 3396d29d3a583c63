/*
 * Holds one file system's attributes as parsed from an NFS show command reply, keyed by that
 * command's enum constants. Named getters read from the map, and two setters overwrite its
 * host-access entries.
 */
package com.emc.vnxe.platform.filesystem;

import com.emc.vnxe.platform.cli.StorProvVmwareNfsShowCommand;

import java.util.EnumMap;

public final class FileSystem {
	
	/**
	 * This is the same map instance the constructor receives, so writes through the setters are
	 * visible to any other holder of it.
	 */
	private EnumMap<StorProvVmwareNfsShowCommand, String> fileSystem;	
	
	public FileSystem(EnumMap<StorProvVmwareNfsShowCommand, String> fileSystem) {
		this.fileSystem = fileSystem;
	}
	
	/**
	 * EnumMap.get returns null for any attribute the parse did not fill.
	 */
	private String get(StorProvVmwareNfsShowCommand attribute) {
		return fileSystem.get(attribute);
	}
		
	
	public String id() {
		return get(StorProvVmwareNfsShowCommand.ID);
	}

	public String name() {
		return get(StorProvVmwareNfsShowCommand.NAME);
	}
	
	public String exportPath() {
		return get(StorProvVmwareNfsShowCommand.EXPORT_PATH);
	}
		
	public String getRootHostAccess() {
		return get(StorProvVmwareNfsShowCommand.ROOT_HOSTS);
	}
	
	public String getReadOnlyHostAccess() {
		return get(StorProvVmwareNfsShowCommand.READ_ONLY_HOSTS);
	}
	
	public String getNoAccessHosts() {
		return get(StorProvVmwareNfsShowCommand.NO_ACCESS_HOSTS);
	}
	
	protected void setRootAccess(String rootHostsString) {
		fileSystem.put(StorProvVmwareNfsShowCommand.ROOT_HOSTS, rootHostsString);
	}
	
	protected void setReadOnlyAccess(String readOnlyHostsString) {
		fileSystem.put(StorProvVmwareNfsShowCommand.READ_ONLY_HOSTS, readOnlyHostsString);
	}
	
	@Override 
	public String toString() {
		String fsString = "";
		// Keys come out in enum declaration order, each written as attribute=value followed by a
		// pipe, including after the last one.
		for(StorProvVmwareNfsShowCommand attribute: fileSystem.keySet()) {
			fsString += attribute + "=" + get(attribute)  + "|";
		}
		return fsString;
	}
}
