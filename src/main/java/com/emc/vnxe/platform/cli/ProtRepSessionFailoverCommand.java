/*
 * Fails over one replication session. The command is repeated until the reply reports success or
 * the attempts run out, and parse trims the reply through CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtRepSessionFailoverCommand { 
    private static String commandBase = "/prot/rep/session";

    public static CommandOutput run(IArrayConnection c, String sessionId) {
	// retry until the array reports success
        CommandOutput co = c.execCommand(String.format("%s -id %s failover", commandBase, sessionId));
        try {
            // Checks for the success text up to six times, waiting 60 seconds and rerunning after
            // each miss, so the command runs at most seven times. The seventh reply is returned
            // without a check, and so is the latest reply on interrupt.
            for (int i=0; i<=5; i++) {
		if (co.stdout().contains("Operation completed successfully.")) {
		    return co;
		}
		Thread.sleep(60000);
		co = c.execCommand(String.format("%s -id %s failover", commandBase, sessionId));
            }
	    return co;
	} catch (InterruptedException ex) {
	    return co;
	}
    }

    public static String parse(CommandOutput output) {
        return CommandUtility.parseSimpleCommandOutput(output);
    }
}
