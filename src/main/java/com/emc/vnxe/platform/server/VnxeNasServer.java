/*
 * Wraps one parsed NAS server record, an EnumMap of show-command attributes to values, and reads
 * its id, name and interface id from it.
 */
package com.emc.vnxe.platform.server;

import com.emc.vnxe.platform.cli.NetNasServerShowCommand;

import java.util.EnumMap;

public class VnxeNasServer {

	private EnumMap<NetNasServerShowCommand, String> server;
	
	public VnxeNasServer(EnumMap<NetNasServerShowCommand, String> server) {
		this.server = server;
	}
	
	/**
	 * Returns null when the attribute was not parsed.
	 */
	private String get(NetNasServerShowCommand attribute) {
		return this.server.get(attribute);
	}
	
	
	public String id() {
		return get(NetNasServerShowCommand.ID);
	}
	
	public String name() {
		return get(NetNasServerShowCommand.NAME);
	}
	
	
	public String interfaceId() {
		return get(NetNasServerShowCommand.INTERFACE);
	}
	
	
	/**
	 * Lists the attributes in enum declaration order, the EnumMap's key order, with a trailing
	 * separator, for example "ID=x|NAME=y|".
	 */
	@Override
	public String toString() {
		String output ="";
			
			for(NetNasServerShowCommand attribute : server.keySet()) {
				output += attribute+"="+get(attribute)+"|";
			}
			return output;
	
	}
	
}
