/*
 * Runs one command line to completion with Commons Exec and packages its exit code, captured
 * output and failure flag as a RunResult. Stdout and stderr are pumped into in-memory buffers. The
 * result decodes those buffers through the EncodingSelector each time stdOut or stdErr is called,
 * so a later change of encoding changes what they return. One instance can be called repeatedly,
 * as the retry loop does, because each call builds its own executor and buffers.
 */
package com.emc.pie.commons.executor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.PumpStreamHandler;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Callable run by the execute methods of ApacheExecutorImp
 * 
 */
public class CallableExecutor implements Callable<Executor.RunResult> {
	private static final Logger log = LoggerFactory.getLogger(CallableExecutor.class);
	CommandLine commandLine;
	long jobTimeout;
	Integer successExitCode;
	EncodingSelector encodingSelector;

	final Mask[] masks;

	public CallableExecutor(CommandLine commandLine, EncodingSelector encodingSelector, Mask[] masks) {
		// A timeout of -1 means no watchdog is set, and a null exit code keeps the library's
		// default success value.
		this(commandLine, -1, null, encodingSelector, masks);
	}

	public CallableExecutor(CommandLine commandLine, long jobTimeout, EncodingSelector encodingSelector, Mask[] masks) {
		this(commandLine, jobTimeout, null, encodingSelector, masks);
	}

	public CallableExecutor(CommandLine commandLine, long jobTimeout, Integer successExitCode, EncodingSelector encodingSelector, Mask[] masks) {
		this.commandLine = commandLine;
		this.jobTimeout = jobTimeout;
		this.successExitCode = successExitCode;
		this.encodingSelector = encodingSelector;
		this.masks = masks;
	}

	@Override
	public Executor.RunResult call() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final ByteArrayOutputStream err = new ByteArrayOutputStream();
		org.apache.commons.exec.Executor executor = new DefaultExecutor();

		ExecuteWatchdog watchdog = null;
		if (jobTimeout > 0) {
			watchdog = new ExecuteWatchdog(jobTimeout);
			executor.setWatchdog(watchdog);
		}

		final PumpStreamHandler streamHandler = new PumpStreamHandler(out, err);
		executor.setStreamHandler(streamHandler);
		// This sets which exit code counts as success; any other code makes execute throw
		// ExecuteException, which is caught below.
		if (successExitCode != null) {
			executor.setExitValue(successExitCode);
		}

		// The joined string is used only for logging, and masks change this copy, never the
		// command that actually runs.
		String cmdLine = StringUtils.join(commandLine.toStrings(), " ");
		if (masks != null) {
			for (Mask m : masks) {
				// replaceAll treats the text as a regular expression and the mask as a replacement
				// string, so characters such as . or $ carry their regex meaning.
				cmdLine = cmdLine.replaceAll(m.getText(), m.getMask());
			}
		}
		log.info("commandline='{}'", cmdLine);
		log.info("commandline exec='{}'", commandLine.getExecutable());

		int exitResult = 0;
		try {
			exitResult = executor.execute(commandLine);
		} catch (ExecuteException ex) {
			exitResult = ex.getExitValue();
		} catch (IOException ex) {
			log.error("error executing cmdLine='{}'", cmdLine, ex);
			log.error("stdout={}", stringValue(out));
			log.error("stderr={}", stringValue(err));
			throw ex;
		}

		// These final copies let the anonymous RunResult capture the values.
		final int exitCode = exitResult;
		// The check is made against the configured success value; for example, with
		// successExitCode 2, an exit code of 0 counts as a failure.
		final boolean isFailure = executor.isFailure(exitCode);

		// create an anonymous inner class of the RunResult interface

		return new Executor.RunResult() {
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
			// The text is decoded with whatever encoding the selector holds at the moment of each
			// call.
			String newOut = out.toString(encodingSelector.getEncoding());
			return newOut;
		} catch (UnsupportedEncodingException e) {
			// The fallback decodes with the platform default charset.
			String outString = out.toString();
			log.error("cannot find encoding to decode string='{}'; returning raw", outString, e);
			return outString;
		}
	}
}
