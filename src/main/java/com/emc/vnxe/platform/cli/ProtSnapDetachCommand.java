/*
 * Detaches one snapshot by id, and parse trims the reply through CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtSnapDetachCommand {
	private static String commandBase = "/prot/snap -id ";
	
	public static CommandOutput run(IArrayConnection c, String snapshotId) {
        // Sends, for example, ' /prot/snap -id  SN1 detach', with a leading space and a doubled
        // space.
        return c.execCommand(String.format(" %s %s detach", commandBase, snapshotId));       
    }
	
	public static String parse(CommandOutput output) {
		return CommandUtility.parseSimpleCommandOutput(output);
	} 
}
