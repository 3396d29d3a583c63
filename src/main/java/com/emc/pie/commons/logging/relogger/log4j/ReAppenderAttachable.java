/*
 * Routes a logger's events to the appenders of the re-log target tied to the current thread. With
 * no target, events go to the owner's own appenders. When the owner's name starts with the
 * target's name, the owner's effective level filters the event first. Otherwise the target's
 * attachable handles the event. Each path locks the logger whose appenders it uses.
 */
package com.emc.pie.commons.logging.relogger.log4j;

import java.util.Enumeration;

import org.apache.log4j.Logger;
import org.apache.log4j.helpers.AppenderAttachableImpl;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.helpers.NullEnumeration;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Re-logger Log4j {@link AppenderAttachableImpl} unique to each logger.
 * 
 */
class ReAppenderAttachable extends AppenderAttachableImpl {
	private final Logger owner;

	public ReAppenderAttachable(Logger l) {
		this.owner = l;
	}

	@Override
	public Enumeration getAllAppenders() {
		Enumeration anum = super.getAllAppenders();
		// The base class gives null when no appender was ever added; an empty enumeration lets
		// callers loop without a null check.
		if( anum == null )
			return NullEnumeration.getInstance();
		return anum;
	}

	@Override
	public int appendLoopOnAppenders(LoggingEvent event) {
		final ReLogger relogger = ReLogger.findTargetReLogger();
		if( relogger == null )
			return append(event);
		if( owner.getName().startsWith(relogger.getName()) ) {
			if( owner.getLevel() == null && event.getLevel() == null ) {
				LogLog.error("logger level and event level are null");
				return 0;
			}

			if( event.getLevel() == null ) {
				LogLog.error("event level is null"); // shouldn't happen...
				return 0;
			}

			// Example: a DEBUG event against an effective level of INFO is dropped and reports
			// zero appenders.
			if( !event.getLevel().isGreaterOrEqual(owner.getEffectiveLevel()) ) {
				LogLog.debug("event level is <= logger level");
				return 0;
			}

			LogLog.debug("appending event to self");
			return append(event);
		} else {
			LogLog.debug("appending event to target");
			return append(relogger, event);
		}
	}

	private int append(LoggingEvent event) {
		synchronized( owner ) {
			return super.appendLoopOnAppenders(event);
		}
	}

	private int append(ReLogger target, LoggingEvent event) {
		synchronized( target ) {
			final ReAppenderAttachable ai = target.getAppenderAttachable();
			return ai.appendLoopOnAppenders(event);
		}

	}
}
