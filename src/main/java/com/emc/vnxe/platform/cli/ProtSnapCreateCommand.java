/*
 * Creates a snapshot of a resource with a given name, and extracts the new snapshot's id from the
 * reply.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtSnapCreateCommand {
	private static String commandBase = "/prot/snap create ";
	
	public static CommandOutput run(IArrayConnection c, String resource, String name) {
        return c.execCommand(String.format("%s -res %s -name %s", commandBase, resource, name));       
    }
	
	public static String parse(CommandOutput output) {
		// An empty string is returned for a null or empty reply, or when no line holds 'ID ='.
		String snapshotId = "";
		String result = output.stdout();
		
		if(result==null || result.isEmpty())
			return snapshotId;
		
		String[] split = result.split("\n");
		
		if(split.length >= 0){
			for (String line : split){
				// Takes the text after the first '=' and trims it, so 'ID = snap_7' gives
				// 'snap_7'. If several lines match, the last one wins.
				if(line.contains("ID =")){
					int start = line.indexOf("=")+1;
					snapshotId = line.substring(start);
					snapshotId = snapshotId.trim();
				}
			}
		}
		
		return snapshotId;
	}

}
