/*
 * Runs external command lines through Commons Exec, either blocking on a shared cached thread pool
 * or asynchronously with a caller-supplied result handler. The blocking path wraps each run in a
 * CallableExecutor, which receives this object's encoding selector and masks. When the retry
 * constructor set a check message and a count, the three-argument execute uses the retry loop
 * instead. That loop schedules the same worker again and again on a one-thread scheduler while
 * stdout still contains the message. Instances compare equal and hash alike whenever they share a
 * class.
 */
package com.emc.pie.commons.executor;

import com.emc.pie.commons.threading.RexecutorService;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteResultHandler;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses Apache's Commons-Exec as the implementation for execing a command
 * 
 */
public class ApacheExecutorImp implements Executor {
	private static final Logger log = LoggerFactory.getLogger(ApacheExecutorImp.class);
	/**
	 * This pool is shared by all instances for the non-retry path, and its threads are created on
	 * demand and reused.
	 */
	private static final ExecutorService POOL = Executors.newCachedThreadPool();
	private final int hasCode = 2;
	private EncodingSelector encodingSelector;
	/**
	 * With the first constructor, this field and numRetries both stay null, which keeps execute on
	 * the single-run path.
	 */
	String retryCheckMessage = null;
	Integer numRetries = null;

	final Mask[] masks;

	public ApacheExecutorImp(EncodingSelector encodingSelector, Mask[] masks) {
		super();
		this.encodingSelector = encodingSelector;
		this.masks = masks;
	}

	public ApacheExecutorImp(EncodingSelector encodingSelector, String retryCheckMessage, int numRetries, Mask[] masks) {
		super();
		this.encodingSelector = encodingSelector;
		this.masks = masks;
		this.retryCheckMessage = retryCheckMessage;
		// The count is clamped so the retry loop runs at least once; for example, 0 or -3 becomes
		// 1.
		if (numRetries < 1) {
			this.numRetries = 1; // minimum
		} else {
			this.numRetries = numRetries;
		}

	}

	@Override
	public RunResult execute(CommandLine commandLine, long jobTimeout, Integer successExitCode) throws IOException, InterruptedException, ExecutionException {
		if (retryCheckMessage != null && numRetries != null) {
			return execute(commandLine, jobTimeout, successExitCode, retryCheckMessage, numRetries);
		} else {
			CallableExecutor worker = new CallableExecutor(commandLine, jobTimeout, successExitCode, encodingSelector, masks);
			// get blocks the calling thread until the worker's result is available and rethrows
			// any failure as ExecutionException.
			return RexecutorService.submit(POOL, worker).get();
		}
	}

	/**
	 * Runs the command after a 2 second delay, running it again up to numRetries times while its stdout contains
	 * retryCheckMessage.
	 */
	public RunResult execute(CommandLine commandLine, long jobTimeout, Integer successExitCode, String retryCheckMessage, int numRetries) throws IOException,
			InterruptedException, ExecutionException {
		CallableExecutor worker = new CallableExecutor(commandLine, jobTimeout, successExitCode, encodingSelector, masks);
		// A new scheduler is created for each call and shut down in finally, so its thread does
		// not outlive the call even when get throws.
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		RunResult result = null;
		try {
			for (int tries = 0; tries < numRetries; tries++) {
				ScheduledFuture<RunResult> submit = RexecutorService.schedule(scheduler, worker, 2, TimeUnit.SECONDS);
				result = submit.get();
				if (StringUtils.contains(result.stdOut(), retryCheckMessage)) {
					log.warn("system cnxn problems; trying again in 2 seconds");
					log.warn("command output msg={}", result);
				} else {
					break;
				}
			}
		} finally {
			scheduler.shutdownNow();
		}
		// This is the last attempt's result, and it is returned even if its stdout still contains
		// the message after every try.
		return result;
	}

	@Override
	public void execute(CommandLine commandLine, ExecuteResultHandler resultHandler, long jobTimeout) throws Exception {

		org.apache.commons.exec.Executor executor = new DefaultExecutor();
		ExecuteWatchdog watchdog = null;
		// A zero or negative timeout installs no watchdog, so the process is not killed after a
		// time limit.
		if (jobTimeout > 0) {
			watchdog = new ExecuteWatchdog(jobTimeout);
			executor.setWatchdog(watchdog);
		}

		// This call returns at once, and completion or failure is reported to resultHandler.
		executor.execute(commandLine, resultHandler);
	}

	@Override
	public int hashCode() {
		// The hash is a constant for the class, which matches equals treating any two instances of
		// the same class as equal whatever their selector, masks or retry settings.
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
