/*
 * Runs the uemcli command-line tool against one storage host and returns what it printed. The host
 * and credentials given at construction go before every command's own arguments. testConnection
 * runs a general system show command through this connection and judges the reply by its text and
 * by whether parsing it yields anything. execCommand decodes the captured output as UTF-16, logs
 * it and wraps it with the error stream in a CommandOutput.
 */
package com.emc.vnxe.platform.cli;

import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.Executor;
import org.apache.commons.exec.PumpStreamHandler;
import org.apache.log4j.Logger;

public class VnxeConnection implements IArrayConnection {
	private static Logger logger = Logger.getLogger("VnxeConnection");

	private static String EMPTY_QUOTES = "\"\"";
	private static boolean REMOVE_EMPTY_QUOTES = true;

	private static final String CLI_EXECUTABLE = "uemcli";

	private final String hostname;
	private final String username;
	private final String password;

	public VnxeConnection(String hostname, String username, String password) {
		this.username = username;
		this.password = password;
		this.hostname = hostname;
	}

	@Override
	public boolean testConnection() {
		CommandOutput output = SysGeneralShowCommand.run(this);
		String error = "Operation failed.";
		if (output != null) {
			// A reply containing this failure text makes the test fail, and so does a reply whose
			// parse gives an empty result.
			if (output.toString().contains(error)) {
				return false;
			} else {
				if (SysGeneralShowCommand.parse(output).isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public CommandOutput execCommand(String command) {
		return execCommand(command, true);
	}

	@Override
	public CommandOutput execCommand(String command, boolean log) {
		if (log) {
			logger.debug(String.format("Executing command (%s): %s", hostname,
					command.trim()));
		}

		ByteArrayOutputStream stdoutStream = new ByteArrayOutputStream();
		ByteArrayOutputStream stderrStream = new ByteArrayOutputStream();
		Executor executor = new DefaultExecutor();
		// Standard output and standard error are pumped into separate in-memory buffers, which are
		// read only after execute returns.
		executor.setStreamHandler(new PumpStreamHandler(stdoutStream,
				stderrStream));
		int SUCCESS_CODE = 0;
		// With the expected exit value set to 0, commons-exec throws ExecuteException for any
		// other exit code. That exception is caught below, which leaves both stdout and stderr
		// empty in the returned output.
		executor.setExitValue(SUCCESS_CODE);

		String stdout = "";
		String stderr = "";
		try {
			CommandLine commandLine = new CommandLine(CLI_EXECUTABLE);
			commandLine.addArgument("-d");
			// Passing false for quoting adds the value as one argument exactly as given, so
			// commons-exec does not wrap it in quotes even if it holds spaces.
			commandLine.addArgument(hostname, false);
			commandLine.addArgument("-u");
			commandLine.addArgument(username, false);
			commandLine.addArgument("-p");
			commandLine.addArgument(password, false);
			// The executable name is put in front only so CommandLine.parse sees a full command
			// line. getArguments then returns the split command tokens without it, keeping quoted
			// parts together.
			String[] commandArguments = CommandLine.parse(
					CLI_EXECUTABLE + " " + command).getArguments();
			commandLine.addArguments(commandArguments, false);
			// Command line doesn't accept "" as parameter so needs to handle.
			if (command.endsWith(EMPTY_QUOTES)) {
				// Quoting is turned off here, so the two quote characters are passed on literally
				// as the final argument.
				commandLine.addArgument(EMPTY_QUOTES, !REMOVE_EMPTY_QUOTES);
			}
			int exitValue = executor.execute(commandLine);

			if (exitValue == SUCCESS_CODE) {
				stdout = stdoutStream.toString("UTF-16");
			} else {
				stderr = stderrStream.toString("UTF-16");
			}
		} catch (ExecuteException ex) {
			logger.error(ex.getMessage());
		} catch (IOException ex) {
			logger.error(ex.getMessage());
		}

		// Both streams are logged at info level on every call, whether or not the command
		// succeeded.
		logger.info("****VNXe Command Output****");
		logger.info(stdout);
		logger.info(stderr);

		return new CommandOutput(stdout, stderr);
	}
}
