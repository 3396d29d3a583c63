package com.emc.pie.commons.executor;

import java.io.ByteArrayOutputStream;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.ExecuteResultHandler;

/**
 * Runs command lines and reports their results.
 * 
 */
public interface Executor {
	/**
	 * Get the results of a process's execution after completion and after the timeout has expired
	 */
	public interface RunResult {

		public int exitValue();

		public String stdErr();

		public String stdOut();

		public boolean isFailure();

		/**
		 * The raw bytes, for decoding with an encoding other than the selector's.
		 */
		public ByteArrayOutputStream outStream();

		public ByteArrayOutputStream errStream();

	}

	/**
	 * successExitCode may be null to keep the implementation's default; a jobTimeout of zero or
	 * less means no timeout.
	 */
	public RunResult execute(CommandLine commandLine, long jobTimeout, Integer successExitCode) throws Exception;

	/**
	 * Enables to monitor process run.
	 */
	public void execute(CommandLine commandLine, ExecuteResultHandler resultHandler, long jobTimeout) throws Exception;

	/**
	 * Get class used to provide encoding (remember string in java is built-in UTF-16 so to translate between raw bytes and string it needs the encoding to
	 * be done for you appropriately)
	 */
	public EncodingSelector getEncodingSelector();
}
