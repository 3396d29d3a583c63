package com.emc.pie.commons.logging.relogger.log4j;

/**
 * Classes that wish to use the re-logger implement this interface so that the re-logger knows the proper {@code Logger} (from
 * {@code Logger.getLogger(String)}) to use in finding an appender for logging during the same class/thread combination.
 * <p>
 * When the thread reference is a {@code Class} rather than an instance, that class is expected to provide the public static methods
 * {@code getFqcnStatic()} and {@code getLoggerNameStatic()} instead.
 * 
 */
public interface ReLogTarget {

	/**
	 * Get the name of the target {@code Logger} to use when attempting to relog the current event.
	 */
	public String getLoggerName();

	/**
	 * Get the fully qualified class name of the target.
	 * 
	 * @see #getLoggerName()
	 */
	public String getFqcn();

}
