/*
 * Describes the 17 columns of the /net/if detailed CSV listing. Each constant carries its header
 * text, which toString returns so CommandUtility can spot the header row, and its zero-based field
 * position. run either lists all interfaces, one CommandOutput per line, or queries one by id.
 * parse hands a reply to CommandUtility.parse, which reads the first data row.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.EnumMap;
import java.util.List;

public enum NetIfShowCommand  implements IVnxeCommand{
	ID("ID", 0),
    TYPE("Type", 1),
    NAS_SERVER("NAS server", 2),
    PORT("Port", 3),
    VLAN_ID("VLAN ID", 4),
    IP_ADDRESS("IP address", 5),
    SUBNET_MASK("Subnet mask", 6),
    GATEWAY("Gateway", 7),
    IPV4_MODE("IPv4 mode", 8),
    IPV4_ADDRESS("IPv4 address", 9),
    IPV4_SUBNET_MASK("IPv4 subnet mask", 10),
    IPV4_GATEWAY("IPv4 gateway", 11),
    IPV6_MODE("IPv6 mode", 12),
    IPV6_ADDRESS("IPv6 address", 13),
    IPV6_GATEWAY("IPv6 gateway", 14),
    MAC_ADDRESS("MAC address", 15),
    STORAGE_PROCESSOR("SP", 16);

	private String value;
	private int index;
	
	NetIfShowCommand(String attribute, int index) {
		value = attribute;
		this.index = index;
	}
	
	public String toString() {
		return value;
	}
	
	public int index() {
		return index;
	}
	
	private static String commandBase = "/net/if ";
	private static String commandEnding = " show -detail -output csv";
	
	public static List<CommandOutput> run(IArrayConnection c) {
		// Sends '/net/if  show -detail -output csv'. The doubled space comes from the base's
		// trailing space.
		return CommandUtility.run(c, commandBase, commandEnding);
	}
	
	public static CommandOutput run(IArrayConnection c, String id) {
		// Builds, for example, '/net/if -id 5 show -detail -output csv'. Unlike the no-id run, the
		// reply is returned whole, not split into lines.
		return c.execCommand(commandBase + "-id " + id + commandEnding);
	}
	
	public static EnumMap<NetIfShowCommand, String> parse(CommandOutput output) {
		return CommandUtility.parse(output, NetIfShowCommand.class);
	}
}
