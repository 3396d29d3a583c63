package com.emc.pie.commons.executor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copies a process stream into a buffer on its own thread, so the process never blocks on a full
 * pipe.
 */
public class CommandLineGobbler extends Thread {
	private static final Logger log = LoggerFactory.getLogger(CommandLineGobbler.class);
	private final InputStream is;
	private final String type;
	private final OutputStream os;

	public CommandLineGobbler(InputStream is, String type, OutputStream os) {
		this.is = is;
		this.type = type;
		this.os = os;
	}

	@Override
	public void run() {
		byte[] buffer = new byte[4096];
		try {
			int n;
			while ((n = is.read(buffer)) != -1) {
				// Locks the shared sink so two gobblers writing to it never interleave within one
				// chunk.
				synchronized (os) {
					os.write(buffer, 0, n);
				}
			}
		} catch (IOException e) {
			// The error ends the copy and is only logged; neither stream is closed here.
			log.debug(type + " stream closed: " + e.getMessage());
		}
	}
}
