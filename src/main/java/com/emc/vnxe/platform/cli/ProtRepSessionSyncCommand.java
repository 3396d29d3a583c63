/*
 * Starts a sync of one replication session and reruns it while the array's reply is empty. parse
 * trims the reply through CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtRepSessionSyncCommand {
    private static String commandBase = "/prot/rep/session ";

    public static CommandOutput run(IArrayConnection c, String sessionId) {
	CommandOutput co = c.execCommand(String.format("%s -id %s sync", commandBase, sessionId));
        try {
            // Up to eleven reruns, each after a 15-second wait, only while toString is empty. An
            // interrupt ends the retries and returns the latest reply.
            for (int i=0; i<=10; i++) {
                if (co.toString().isEmpty()) {
		    Thread.sleep(15000);
		    co = c.execCommand(String.format("%s -id %s sync", commandBase, sessionId));
                }
            }
        } catch (InterruptedException ex) {}

        return co;
    }

    public static String parse(CommandOutput output) {
        return CommandUtility.parseSimpleCommandOutput(output);
    }
}
