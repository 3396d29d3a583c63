/*
 * Describes the 12 columns of the /net/nas/server detailed CSV listing, each with its header text
 * and field position. toString feeds CommandUtility's header detection. run lists every server
 * line by line or fetches one by id, and parse reads the first data row into an EnumMap.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum NetNasServerShowCommand implements IVnxeCommand{
	ID("ID", 0),
    NAME("Name", 1),
    NETBIOS_NAME("NetBIOS name", 2),
    HEALTH_STATE("Health state", 3),
    HEALTH_DETAILS("Health details", 4),
    SP("SP", 5),
    CIFS_ENABLED("CIFS enabled", 6),
    NFS_ENABLED("NFS enabled", 7),
    INTERFACE("Interface", 8),
    WORKGROUP("Workgroup", 9),
    WINDOWS_DOMAIN("Windows domain", 10),
    ORGANIZATION_UNIT("Organization unit", 11);

	private String value;
	private int index;
	
	NetNasServerShowCommand(String attribute, int index) {
		value = attribute;
		this.index = index;
	}
	
	public String toString() {
		return value;
	}
	
	public int index() {
		return index;
	}
	
	private static String commandBase = "/net/nas/server ";
	private static String commandEnding = " show -detail -output csv";
	
	public static List<CommandOutput> run(IArrayConnection c) {
		return CommandUtility.run(c, commandBase, commandEnding);
	}
	
	public static CommandOutput run(IArrayConnection c, String id) {
		// Builds, for example, '/net/nas/server -id 3 show -detail -output csv' and returns the
		// reply whole.
		return c.execCommand(commandBase + "-id " + id + commandEnding);
	}
	
	public static EnumMap<NetNasServerShowCommand, String> parse(CommandOutput output) {
		return CommandUtility.parse(output, NetNasServerShowCommand.class);
	}

}
