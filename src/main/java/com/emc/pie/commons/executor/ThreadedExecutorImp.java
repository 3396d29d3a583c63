/*
 * Runs a command line with Runtime.exec, copying its error and output streams into in-memory
 * buffers on two CommandLineGobbler threads. The caller blocks until the process exits and both
 * copier threads finish. It then gets a RunResult whose strings are decoded with the selector's
 * current encoding. Any throwable during the run is caught and shows up only through the failure
 * flag.
 */
package com.emc.pie.commons.executor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.ExecuteResultHandler;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadedExecutorImp implements Executor {
	private static final Logger log = LoggerFactory.getLogger(ThreadedExecutorImp.class);
	private final int hasCode = 3;
	private EncodingSelector encodingSelector;

	public ThreadedExecutorImp(EncodingSelector encodingSelector) {
		super();
		this.encodingSelector = encodingSelector;
	}

	@Override
	public RunResult execute(CommandLine commandLine, long jobTimeout, Integer successExitCode) throws Exception {
		return run(commandLine, jobTimeout, successExitCode);
	}

	@Override
	public void execute(CommandLine commandLine, ExecuteResultHandler resultHandler, long jobTimeout) throws Exception {

	}

	/**
	 * Runs the command through Runtime.exec, collecting its stdout and stderr.
	 */
	private RunResult run(CommandLine commandLine, long jobTimeout, Integer successExitCode) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final ByteArrayOutputStream err = new ByteArrayOutputStream();
		boolean failure = false;
		int exitVal = 0;
		try {
			Runtime rt = Runtime.getRuntime();

			// The joined string is used only for the debug log.
			final String command = StringUtils.join(commandLine.toStrings(), " ");
			log.debug(command);
			// The arguments are passed as an array, so exec does not split them again on
			// whitespace.
			Process proc = rt.exec(commandLine.toStrings());
			// any error message?
			CommandLineGobbler errorGobbler = new CommandLineGobbler(proc.getErrorStream(), "ERROR", err);

			// any output?
			CommandLineGobbler outputGobbler = new CommandLineGobbler(proc.getInputStream(), "OUTPUT", out);

			// kick them off
			errorGobbler.start();
			// Both readers must run while the process runs, because a full pipe buffer can stall
			// the child before it exits and waitFor would never return.
			outputGobbler.start();

			// any error???
			exitVal = proc.waitFor();
			// Joining after waitFor ensures every byte has reached the buffers before they are
			// closed and returned.
			errorGobbler.join();
			outputGobbler.join();
			System.out.println("ExitValue: " + exitVal);
			out.flush();
			// Closing a ByteArrayOutputStream keeps its content, so stdOut and stdErr can still
			// read it later.
			out.close();
			err.flush();
			err.close();
		} catch (Throwable t) {
			// exitVal remains 0 unless waitFor had already returned, so callers need isFailure to
			// tell a failed run from a clean exit.
			failure = true;
			try {
				out.close();
				err.close();
			} catch (IOException e) {
				// ignore
			}
			t.printStackTrace();
		}

		// These final copies let the anonymous RunResult capture the values.
		final int exitCode = exitVal;
		final boolean isFailure = failure;
		return new RunResult() {

			@Override
			public int exitValue() {
				return exitCode;
			}

			@Override
			public String stdErr() {
				return stringValue(err);
			}

			@Override
			public String stdOut() {
				return stringValue(out);
			}

			@Override
			public boolean isFailure() {
				return isFailure;
			}

			@Override
			public ByteArrayOutputStream outStream() {
				return out;
			}

			@Override
			public ByteArrayOutputStream errStream() {
				return err;
			}

		};
	}

	/**
	 * Converts a ByteArrayOutputStream to a string based on the charset currently selected by the EncodingSelector
	 */
	private String stringValue(ByteArrayOutputStream out) {
		try {
			String newOut = out.toString(encodingSelector.getEncoding());
			return newOut;
		} catch (UnsupportedEncodingException e) {
			String outString = out.toString();
			log.error("cannot find encoding to decode string='{}'; returning raw", outString, e);
			return outString;
		}
	}

	@Override
	public int hashCode() {
		// The constant 3 differs from ApacheExecutorImp's 2, and any two instances of this class
		// are equal under equals.
		return this.hasCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() == getClass()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public EncodingSelector getEncodingSelector() {
		return encodingSelector;
	}

}
