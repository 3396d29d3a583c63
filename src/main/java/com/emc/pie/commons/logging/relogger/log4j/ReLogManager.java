package com.emc.pie.commons.logging.relogger.log4j;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Hands out log4j loggers made by the ReLoggerFactory, so a logger created here is a ReLogger.
 */
public class ReLogManager {
	private static final ReLoggerFactory FACTORY = new ReLoggerFactory();

	private ReLogManager() {
	}

	public static Logger getLogger(String name) {
		// log4j calls FACTORY only for a new name; an existing logger returns unchanged.
		return LogManager.getLogger(name, FACTORY);
	}
}
