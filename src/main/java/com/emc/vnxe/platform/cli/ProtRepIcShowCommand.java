/*
 * Describes the 6 columns of the /prot/rep/ic detailed CSV listing of replication interconnects.
 * The constants also turn their own column into a list through values. run fetches the listing
 * line by line, and parse, which logs and then defers to CommandUtility.parse, returns the first
 * data row as a map. That map is the input values expects. Only the two interface columns split
 * into lists; the other four constants always return an empty list.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum ProtRepIcShowCommand implements IVnxeCommand {
		/**
		 * This column has no list form, so values ignores the map.
		 */
		ID("ID", 0) {
			public List<String> values(Map<ProtRepIcShowCommand, String> notused) {
				return new ArrayList<String>();
			}
		},
		REMOTE_SYSTEM("Remote system", 1) {
			public List<String> values(Map<ProtRepIcShowCommand, String> notused) {
				return new ArrayList<String>();
			}
		},
		SOURCE("Source", 2) {
			public List<String> values(Map<ProtRepIcShowCommand, String> notused) {
				return new ArrayList<String>();
			}
		},
		DESTINATION("Destination", 3) {
			public List<String> values(Map<ProtRepIcShowCommand, String> notused) {
				return new ArrayList<String>();
			}
		},
		SOURCE_INTERFACES("Source interfaces", 4) {
			public List<String> values(Map<ProtRepIcShowCommand, String> interconnect) {
				// Commas inside this quoted field survive CommandUtility.parse, which splits only
				// on quote-comma-quote, so the list is split here. A missing key gives null and
				// thus an empty list.
				return parseInterfaceCommaSeparatedList(interconnect.get(SOURCE_INTERFACES));
			}
		},
		DESTINATION_INTERFACES("Destination interfaces", 5) {
			public List<String> values(Map<ProtRepIcShowCommand, String> interconnect) {
				return parseInterfaceCommaSeparatedList(interconnect.get(DESTINATION_INTERFACES));
			}
		};
	
	private String command;
	private int index;
	
	private static Logger logger = Logger.getLogger(com.emc.vnxe.platform.cli.ProtRepIcShowCommand.class);
	
	/**
	 * Each constant supplies values, which reads its own column from a map produced by parse.
	 */
	public abstract List<String> values(Map<ProtRepIcShowCommand, String> interconnect);

	ProtRepIcShowCommand(String command, int index) {
		this.command = command;
		this.index = index;
	}
	
	public String toString() {
		return command;
	}
	
	public int index() {
		return index;
	}
	
	private static String commandBase = "/prot/rep/ic ";
	private static String commandEnding = " show -detail -output csv";
	
	public static List<CommandOutput> run(IArrayConnection c) {
		// Sends '/prot/rep/ic  show -detail -output csv' and returns one CommandOutput per reply
		// line.
		return CommandUtility.run(c, commandBase, commandEnding);
	}
	
	public static Map<ProtRepIcShowCommand, String> parse(CommandOutput output) {
		logger.debug("Parsing /prot/rep/ic show output...");
		return CommandUtility.parse(output, ProtRepIcShowCommand.class);
	}
	
	/**
	 * Parse interface comma separated lists.
	 * 
	 * @param list comma separated list string to parse. format is as follows:
	 * <ul>
	 * 	<li>blah</li>
	 * 	<li>blah1,blah2,blah3,...</li>
	 * </ul>
	 * @return a list object containing a list of the given parameter (unless the value is empty, which results in a list of size zero)
	 */
	public List<String> parseInterfaceCommaSeparatedList(String list) {
		List<String> interfaces = new ArrayList<String>();
		
		// Null and empty both give an empty list. 'a,b' gives [a, b] and 'a' gives [a]. Pieces are
		// not trimmed, so 'a, b' keeps the space in ' b', and split drops trailing empties, so
		// 'a,' gives [a].
		if (list == null || list.isEmpty()) {
			return interfaces;
		}
		else if (list.contains(",")) {
			for (String i : list.split(",")) {
				interfaces.add(i);
			}
		}
		else {
			interfaces.add(list);
		}
		return interfaces;
	}
}
