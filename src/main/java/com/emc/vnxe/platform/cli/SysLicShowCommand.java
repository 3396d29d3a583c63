/*
 * Runs /sys/lic show in detailed CSV form and parses the output itself, returning one label-keyed
 * map per license row. parse strips double quotes, finds the header line with lineIsCsvHeader, and
 * turns every later line into a map by taking the field at each constant's index. Unlike the other
 * show enums, it neither implements IVnxeCommand nor uses CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public enum SysLicShowCommand {
	FEATURE("Feature", 0),
	INSTALLED("Installed", 1),
	VERSION("Version", 2),
	ISSUED("Issued", 3),
	EXPIRES("Expires", 4),
	HEALTH_STATE("Health state", 5),
	HEALTH_DETAILS("Health details", 6);
	
	private String command;
	private int index;
	
	private static Logger logger = Logger.getLogger(SysLicShowCommand.class);
	
	private SysLicShowCommand(String command, int index) {
		this.command = command;
		this.index = index;
	}
	
	public String toString() {
		return command;
	}
	
	public int index() {
		return index;
	}
	
	/**
	 * A line counts as the header only when it contains all seven labels as substrings; one
	 * missing label rejects it.
	 */
	private static boolean lineIsCsvHeader(String line) {
		for (SysLicShowCommand e : values()) {
			if (!line.contains(e.toString())) {
				return false;
			}
		}
		return true;
	}
	
	public static CommandOutput run(IArrayConnection c) {
		return c.execCommand("/sys/lic show -output csv -detail");
	}
	
	public static List<Map<String,String>> parse(CommandOutput output) {
		logger.debug("Parsing /sys/lic show output...");
		List<Map<String,String>> results = new ArrayList<Map<String,String>>();
		// Quotes are removed before splitting, so a field such as "Yes" becomes Yes.
		String[] lines = output.stdout().replaceAll("\"", "").split("\n");
		boolean beginParsingValues = false;
		for (String line : lines) {
			if (beginParsingValues) {
				Map<String,String> result = new HashMap<String,String>();
				String[] fields = line.split(",");
				for (SysLicShowCommand e : values()) {
					// Short rows simply lack keys. A line with three fields yields only Feature,
					// Installed and Version, and a blank line yields Feature with an empty string.
					if (e.index() < fields.length) {
						result.put(e.toString(), fields[e.index()]);
					}
				}
				results.add(result);
			}
			// The header test runs after the row step, so the header line itself never becomes a
			// map.
			if (lineIsCsvHeader(line)) {
				beginParsingValues = true;
			}
			logger.debug(String.format("\t (%s)", line));
		}
		return results;
	}
	

}
