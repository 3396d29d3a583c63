/*
 * A Logger whose level and output can follow the re-log target tied to the current thread.
 * findTargetReLogger reads the thread's weak reference and resolves a ReLogTarget instance or
 * class to a logger name. It then fetches that logger from ReLogManager, giving it a level if it
 * has none. getEffectiveLevel consults that target when the logger has no level of its own and
 * hangs under the root, and isEnabledFor compares against the result. Each instance carries a
 * ReAppenderAttachable, injected into Category's private field, which routes events the same way.
 */
package com.emc.pie.commons.logging.relogger.log4j;

import com.emc.pie.commons.threading.ThreadRefs;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.helpers.LogLog;

/**
 * {@link Logger} that, when the current thread refers to a {@link ReLogTarget}, takes its effective level from and appends its events
 * to the target's re-logger.
 */
public class ReLogger extends Logger {
	private static final Class<?>[] EMPTY_CLASS_ARR = new Class[0];
	private static final Object[] EMPTY_OBJ_ARR = new Object[0];

	/**
	 * Keyed by the target class name, these cache the results of the class's static getFqcnStatic
	 * and getLoggerNameStatic methods, so reflection runs once per class.
	 */
	private static final ConcurrentMap<String, String> CACHED_FQCNS = new ConcurrentHashMap<String, String>();
	private static final ConcurrentMap<String, String> CACHED_LOGGER_NAMES = new ConcurrentHashMap<String, String>();

	/**
	 * Kept here so ReAppenderAttachable can reach a target's attachable; it is null when injection
	 * failed.
	 */
	private ReAppenderAttachable aai;

	/**
	 * Construct a Logger with the provided name.
	 * 
	 * @param name name of the Logger
	 */
	public ReLogger(String name) {
		super(name);
		additive = false; // do not inherit parent's appenders
		try {
			aai = new ReAppenderAttachable(this);
			// Category's appender methods use its private aai field, so the attachable must be
			// stored there too; if the installer has not opened that field, this call throws and
			// is caught below.
			ReLogInstaller.getCategoryAaiField().set(this, aai);
		} catch( Exception e ) {
			this.aai = null;
			LogLog.error(String.format("error creating ReAppenderAttachable for new logger='%s'", name), e);
		}
	}

	public ReAppenderAttachable getAppenderAttachable() {
		return aai;
	}

	@Override
	public boolean isTraceEnabled() {
		// Trace shares the DEBUG threshold, so it is enabled exactly when debug is.
		return isEnabledFor(Level.DEBUG);
	}

	@Override
	public boolean isDebugEnabled() {
		return isEnabledFor(Level.DEBUG);
	}

	@Override
	public boolean isInfoEnabled() {
		return isEnabledFor(Level.INFO);
	}

	private boolean isEnabledFor(final Level level) {
		return isEnabledFor(Priority.toPriority(level.toInt()));
	}

	@Override
	public boolean isEnabledFor(final Priority priority) {
		final Level level = Level.toLevel(priority.toInt());
		// The repository-wide threshold is checked first, so a disabled level stays off even when
		// the target's level would allow it.
		if( repository.isDisabled(level.toInt()) ) {
			return false;
		}
		return level.isGreaterOrEqual(getEffectiveLevel());
	}

	@Override
	public Level getEffectiveLevel() {
		Level l = null;
		if( super.level != null ) {
			l = super.level;
			LogLog.debug(String.format("super log level != null; using %s", l));
		} else {
			// Only a logger with no level and no parent, or with the root as parent, defers to the
			// thread's target; under any other parent the lookup falls to log4j's chain below.
			// Example: no level, root parent and a target at WARN give WARN.
			if( super.parent == null || super.parent.equals(super.getRootLogger()) ) {
				if( super.parent == null ) {
					LogLog.debug("parent is null");
				} else {
					LogLog.debug("parent is root logger");
				}

				final ReLogger relogger = ReLogger.findTargetReLogger();
				if( relogger == null ) {
					LogLog.debug(String.format("parent is null; no relogger; using root level='%s", super.getRootLogger().getLevel()));
					l = super.getRootLogger().getLevel();
				} else {
					LogLog.debug(String.format("got relogger='%s'", relogger.getName()));
					// The lookup gives the target a non-null level before returning it, so this
					// call returns at its own-level branch.
					l = relogger.getEffectiveLevel();
					LogLog.debug(String.format("relogger != null; using %s", l));
				}
			}
		}
		if( l == null ) {
			l = super.getEffectiveLevel();
			LogLog.debug(String.format("getting parent's effective level; using %s", l));
		}
		return l;
	}

	public static ReLogger findTargetReLogger() {
		try {
			return findTargetReLoggerChecked();
		} catch( Throwable t ) {
			LogLog.error("error finding target relogger", t);
			return null;
		}
	}

	private static ReLogger findTargetReLoggerChecked() {
		if( !ThreadRefs.exists() ) {
			// no thread-based log conduit
			return null;
		}

		final long tid = Thread.currentThread().getId();
		// The referent may be a ReLogTarget instance or a class implementing it; anything else, or
		// a cleared reference, yields null.
		final WeakReference<?> tref = ThreadRefs.get();
		if( tref == null ) {
			LogLog.warn(String.format("thread '%s' has no reference", tid));
			return null;
		}

		final Object o = tref.get();
		if( o == null ) {
			LogLog.warn(String.format("thread '%s' ref obj is null", tid));
			return null;
		} else if( o instanceof Class ) {
			final Class<?> oc = (Class<?>)o;
			if( !(ReLogTarget.class.isAssignableFrom(oc)) ) {
				LogLog.warn(String.format("thread '%s' ref class != ReLoggerTarget, == '%s'", tid, oc.getName()));
				return null;
			}
		} else if( !(o instanceof ReLogTarget) ) {
			LogLog.warn(String.format("thread '%s' ref obj != ReLoggerTarget, == '%s'", tid, o.getClass().getName()));
			return null;
		}

		final String targetFqcn;
		final String targetLoggerName;

		if( o instanceof java.lang.Class ) {
			final Class<?> oc = (Class<?>)o;
			try {
				// optimistically assume the FQCN will always return the same name
				final String ocFqcn = oc.getName();
				if( CACHED_FQCNS.containsKey(ocFqcn) ) {
					targetFqcn = CACHED_FQCNS.get(ocFqcn);
				} else {
					final Method getFqcn = oc.getMethod("getFqcnStatic", EMPTY_CLASS_ARR);
					targetFqcn = (String)getFqcn.invoke(null, EMPTY_OBJ_ARR);
					// ConcurrentHashMap rejects null, so a static method returning null makes put
					// throw, and the catch returns null.
					CACHED_FQCNS.put(ocFqcn, targetFqcn);
				}

				if( CACHED_LOGGER_NAMES.containsKey(ocFqcn) ) {
					targetLoggerName = CACHED_LOGGER_NAMES.get(ocFqcn);
				} else {
					final Method getLoggerName = oc.getMethod("getLoggerNameStatic", EMPTY_CLASS_ARR);
					targetLoggerName = (String)getLoggerName.invoke(null, EMPTY_OBJ_ARR);
					CACHED_LOGGER_NAMES.put(ocFqcn, targetLoggerName);
				}
			} catch( Exception e ) {
				LogLog.error("error getting static info from target logger", e);
				return null;
			}
		} else {
			final ReLogTarget rlt = (ReLogTarget)o;
			targetFqcn = rlt.getFqcn();

			targetLoggerName = rlt.getLoggerName();
		}

		Object reloggerObj = ReLogManager.getLogger(targetLoggerName);
		if( reloggerObj == null ) {
			LogLog.error(String.format("ReLogManager.getLogger(%s) is null", targetLoggerName));
			return null;
		} else if( !(reloggerObj instanceof ReLogger) ) {
			LogLog.error(String.format("ReLogManager.getLogger(%s) != instanceof ReLogger; reloggerObj='%s'", targetLoggerName, reloggerObj
					.getClass().getName()));
			return null;
		}

		ReLogger relogger = (ReLogger)reloggerObj;
		// Gives an unset target the root's level, or INFO if the root has none; the value is
		// stored, so later changes to the root do not reach it.
		if( relogger.level == null ) {
			LogLog.debug(String.format("got relogger='%s' w/ null level", targetLoggerName));
			relogger.level = LogManager.getRootLogger().getLevel();
			LogLog.debug(String.format("set relogger='%s' to root logger level='%s'", targetLoggerName, LogManager.getRootLogger().getLevel()));
			if( relogger.level == null ) {
				relogger.level = Level.INFO;
				LogLog.debug(String.format("root logger level null; set relogger='%s' to INFO", targetLoggerName));
			}
		}
		return relogger;
	}

}
