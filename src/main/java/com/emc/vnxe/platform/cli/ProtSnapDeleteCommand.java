/*
 * Deletes one snapshot by id, and parse trims the reply through CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtSnapDeleteCommand {
	private static String commandBase = "/prot/snap -id ";
	private static String commandEnding = " delete";

	public static CommandOutput run(IArrayConnection c, String snapshotId) {
		// Sends, for example, '/prot/snap -id   SN1   delete'. The spaces in the base, the format
		// and the ending add up to runs of blanks.
		return c.execCommand(String.format("%s  %s  %s", commandBase, snapshotId, commandEnding));
	}

	public static String parse(CommandOutput output) {
		return CommandUtility.parseSimpleCommandOutput(output);
	}
}
