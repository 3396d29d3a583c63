/*
 * Installs the re-log framework once by rewriting private log4j and SLF4J fields through
 * reflection. It first opens Category.aai, which both this class and each new ReLogger use to swap
 * in a ReAppenderAttachable. It then walks from LogManager's repository selector to the Hierarchy
 * and sets the hierarchy's default factory to ReLoggerFactory, so later loggers are ReLoggers. It
 * also gives each existing plain logger a ReAppenderAttachable. Only when that log4j path fails
 * does it replace the SLF4J Log4jLoggerFactory's logger map with ReLogMap.MAP, and each failure is
 * logged through LogLog and reported as false.
 */
package com.emc.pie.commons.logging.relogger.log4j;

import java.lang.reflect.Field;
import java.util.Enumeration;

import org.apache.log4j.Category;
import org.apache.log4j.Hierarchy;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.DefaultRepositorySelector;
import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;
import org.slf4j.impl.Log4jLoggerFactory;

/**
 * Installs the {@link ReLoggerFactory} and also some {@link ReAppenderAttachable}s to the
 * Log4j framework.
 * 
 */
public final class ReLogInstaller {
	/**
	 * Set by initCategoryAaiField and read by the ReLogger constructor; it stays null until
	 * install runs, so a ReLogger built before then cannot store its attachable.
	 */
	private static Field categoryAaiField;
	/**
	 * Each flag becomes true only when its install path finished, and either one blocks a second
	 * install.
	 */
	private static boolean installedIntoLog4j;
	private static boolean installedIntoSlf4j;

	private ReLogInstaller() {
		// not invoked
	}

	/**
	 * Logs a warning as a side effect whenever it returns true.
	 */
	public static boolean isInstalled() {
		if( isInstalledIntoLog4j() ) {
			LogLog.warn("ReLog Framework already installed into log4j");
			return true;
		} else if( isInstalledIntoSlf4j() ) {
			LogLog.warn("ReLog Framework already installed into slf4j");
			return true;
		}
		return false;
	}

	public static boolean isInstalledIntoLog4j() {
		return installedIntoLog4j;
	}

	public static boolean isInstalledIntoSlf4j() {
		return installedIntoSlf4j;
	}

	public static Field getCategoryAaiField() {
		return categoryAaiField;
	}

	public static boolean install() {
		if( isInstalled() ) {
			return false;
		}

		// Must run before the factory swap, since each ReLogger made by the new factory reads this
		// field in its constructor.
		if( !initCategoryAaiField() ) {
			return false;
		}

		// SLF4J is tried only when the log4j path returned false.
		return installIntoLog4j() ? true : installIntoSlf4j();
	}

	private static boolean initCategoryAaiField() {
		try {
			categoryAaiField = Category.class.getDeclaredField("aai");
		} catch( Exception e ) {
			return errorLog4jType("Category.aai", e);
		}
		categoryAaiField.setAccessible(true);
		return true;
	}

	private static boolean installIntoLog4j() {
		Field repSelField = null;
		try {
			repSelField = LogManager.class.getDeclaredField("repositorySelector");
		} catch( Exception e ) {
			return errorLog4jType("LogManager.repositorySelector", e);
		}
		repSelField.setAccessible(true);

		DefaultRepositorySelector repSel = null;
		Field repField = null;
		try {
			// The field is static, so the target object is null; a selector of another type fails
			// the cast and is reported as a value error.
			repSel = (DefaultRepositorySelector)repSelField.get(null);
		} catch( Exception e ) {
			return errorLog4jGetValue("LogManager.repositorySelector", e);
		}
		try {
			repField = DefaultRepositorySelector.class.getDeclaredField("repository");
		} catch( Exception e ) {
			return errorLog4jType("DefaultLoggerRepository.repository", e);
		}
		repField.setAccessible(true);

		Hierarchy h = null;
		Field defFacField = null;
		try {
			h = (Hierarchy)repField.get(repSel);
		} catch( Exception e ) {
			return errorLog4jGetValue("DefaultLoggerRepository.repository", e);
		}
		try {
			defFacField = Hierarchy.class.getDeclaredField("defaultFactory");
		} catch( Exception e ) {
			return errorLog4jType("Hiearchy.defaultFactory", e);
		}
		defFacField.setAccessible(true);

		try {
			// From here on the hierarchy builds each new logger through ReLoggerFactory.
			defFacField.set(h, new ReLoggerFactory());
		} catch( Exception e ) {
			return errorLog4jSetValue("Hiearchy.defaultFactory", ReLoggerFactory.class.getName(), e);
		}

		// Loggers made before the swap stay plain Loggers; giving each one a ReAppenderAttachable
		// lets them route events too.
		Enumeration loggers = h.getCurrentLoggers();
		while( loggers.hasMoreElements() ) {
			Logger l = (Logger)loggers.nextElement();
			if( l instanceof ReLogger ) {
				// already installed; deja vu!
			} else {
				// native logger
				try {
					categoryAaiField.set(l, new ReAppenderAttachable(l));
				} catch( Exception e ) {
					// One logger's failure is logged and the loop goes on; install still reports
					// success.
					errorLog4jSetValue("Category.aai", l.getName(), l.getClass().getName(), e);
				}
			}
		}

		LogLog.debug("installed ReLog Framework into log4j");
		installedIntoLog4j = true;
		return installedIntoLog4j;
	}

	private static boolean installIntoSlf4j() {
		final ILoggerFactory lf = LoggerFactory.getILoggerFactory();
		// loggerMap is read from Log4jLoggerFactory, so any other SLF4J factory is rejected before
		// reflection starts.
		if( !(lf instanceof Log4jLoggerFactory) )
			return errorSlf4j("LoggerFactory.getILoggerFactory is not Log4jLoggerFactory");

		Field lfMap = null;
		try {
			lfMap = Log4jLoggerFactory.class.getDeclaredField("loggerMap");
		} catch( Exception e ) {
			return errorSlf4jType("Log4jLoggerFactory.loggerMap", e);
		}
		lfMap.setAccessible(true);

		try {
			lfMap.set(lf, ReLogMap.MAP);
		} catch( Exception e ) {
			return errorSlf4jSetValue("Log4jLoggerFactory.loggerMap", lf.getClass().getName(), e);
		}

		LogLog.debug("installed ReLog Framework into slf4j");
		installedIntoSlf4j = true;
		return installedIntoSlf4j;
	}

	private static boolean errorLog4j(String fieldName, String purpose, String toSetName, String toSetClass, Exception e) {
		return error("log4j", fieldName, purpose, toSetName, toSetClass, e);
	}

	private static boolean errorSlf4j(String fieldName, String purpose, String toSetName, String toSetClass, Exception e) {
		return error("slf4j", fieldName, purpose, toSetName, toSetClass, e);
	}

	/**
	 * Picks one of three message shapes. Example: errorLog4jType("Category.aai", e) has neither a
	 * name nor a class and ends up logging "error installing ReLog Framework into log4j - error
	 * getting Category.aai type ". The defaultFactory failure passes only a class and takes the
	 * last branch.
	 */
	private static boolean error(String installTarget, String fieldName, String purpose, String toSetName, String toSetClass, Exception e) {
		if( toSetName == null && toSetClass == null ) {
			return error(installTarget, String.format("error getting %s %s ", fieldName, purpose), e);
		} else if( toSetName != null ) {
			return error(installTarget, String.format("error setting %s %s - name='%s' class='%s'", fieldName, purpose, toSetName, toSetClass),
					e);
		} else {
			return error(installTarget, String.format("error setting %s %s - class='%s'", fieldName, purpose, toSetClass), e);
		}
	}

	private static boolean errorLog4jType(String fieldName, Exception e) {
		return errorLog4j(fieldName, "type", null, null, e);
	}

	private static boolean errorLog4jGetValue(String fieldName, Exception e) {
		return errorLog4j(fieldName, "value", null, null, e);
	}

	private static boolean errorLog4jSetValue(String fieldName, String toSetName, String toSetClass, Exception e) {
		return errorLog4j(fieldName, "value", toSetName, toSetClass, e);
	}

	private static boolean errorLog4jSetValue(String fieldName, String toSetClass, Exception e) {
		return errorLog4j(fieldName, "value", null, toSetClass, e);
	}

	private static boolean errorSlf4j(String message) {
		return error("Slf4j", message, null);
	}

	private static boolean errorSlf4jType(String fieldName, Exception e) {
		return errorSlf4j(fieldName, "type", null, null, e);
	}

	private static boolean errorSlf4jSetValue(String fieldName, String toSetClass, Exception e) {
		return errorSlf4j(fieldName, "value", null, toSetClass, e);
	}

	/**
	 * Always returns false so callers can return its result directly; without an exception the
	 * message is logged with no stack trace.
	 */
	private static boolean error(String into, String message, Exception e) {
		String s = String.format("error installing ReLog Framework into %s - %s", into, message);
		if( e == null ) {
			LogLog.error(s);
		} else {
			LogLog.error(s, e);
		}
		return false;
	}

}
