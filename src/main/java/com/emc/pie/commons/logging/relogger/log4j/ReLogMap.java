package com.emc.pie.commons.logging.relogger.log4j;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;

/**
 * The slf4j logger map that ReLogInstaller puts into the log4j binding's factory.
 */
public class ReLogMap {
	/**
	 * Concurrent, so no external locking is needed; null keys or values throw.
	 */
	public static final ConcurrentMap<String, Logger> MAP = new ConcurrentHashMap<String, Logger>();

	private ReLogMap() {
	}
}
