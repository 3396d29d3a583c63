/*
 * Sends a failback for one replication session, and reruns it while the array's reply is empty.
 * parse trims the reply through CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtRepSessionFailbackCommand {
    private static String commandBase = "/prot/rep/session ";

    public static CommandOutput run(IArrayConnection c, String sessionId) {
        String failbackCommand = String.format("%s -id %s failback", commandBase, sessionId);

        CommandOutput co = c.execCommand(failbackCommand);
	// retry while the array returns no output
        try {
            // Reruns up to six times, each after a 60-second wait, and only while toString is
            // empty. Once output arrives, later passes do nothing. An interrupt ends the retries
            // and returns the last output.
            for (int i=0; i<=5; i++) {
		if (co.toString().isEmpty()) {
		    Thread.sleep(60000);
		    co = c.execCommand(failbackCommand);
                }
            }
	} catch (InterruptedException ex) {}

        return co;
    }

    public static String parse(CommandOutput output) {
        return CommandUtility.parseSimpleCommandOutput(output);
    }
}
