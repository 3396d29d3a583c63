/*
 * Pauses or resumes one replication session by setting its paused flag. The command is retried
 * while the array's reply is empty. runStart sends 'set -paused no' to resume and runStop sends
 * 'set -paused yes' to pause. parse trims a reply through CommandUtility.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

public class ProtRepSessionSetPausedCommand {
    private static final String commandBase = "/prot/rep/session ";
    private static final String setPausedClause = "set -paused";
    private static final String start = String.format("%s no", setPausedClause);
    private static final String stop = String.format("%s yes", setPausedClause);

    public static CommandOutput runStart(IArrayConnection c, String sessionId) {
	// Full text is, for example, '/prot/rep/session  -id S1 set -paused no'. The doubled space
	// comes from the base's trailing space.
	CommandOutput co = c.execCommand(String.format("%s -id %s %s", commandBase, sessionId, start));
	try {
            for (int i=0; i<=5; i++) {
                // Only an empty toString triggers a 15-second wait and a rerun, up to six reruns.
                // An interrupt stops the retries and returns the latest reply.
                if (co.toString().isEmpty()) {
                    Thread.sleep(15000);
                    co = c.execCommand(String.format("%s -id %s %s", commandBase, sessionId, start));
                }
            }
        } catch (InterruptedException ex) {}
        return co;
    }

    public static CommandOutput runStop(IArrayConnection c, String sessionId) {
        CommandOutput co = c.execCommand(String.format("%s -id %s %s", commandBase, sessionId, stop));

	try {
            for (int i=0; i<=5; i++) {
                // Same retry rule as runStart: at most six reruns at 15-second waits, and only
                // while the reply is empty.
                if (co.toString().isEmpty()) {
                    Thread.sleep(15000);
                    co = c.execCommand(String.format("%s -id %s %s", commandBase, sessionId, stop));
                }
            }
        } catch (InterruptedException ex) {}
        return co;
    }

    public static String parse(CommandOutput output) {
        return CommandUtility.parseSimpleCommandOutput(output);
    }
}
