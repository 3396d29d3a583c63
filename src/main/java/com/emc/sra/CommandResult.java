/*
 * Carries one command's outcome, an optional error and a list of warnings, with flags set from
 * them at construction and raised again when warnings are added later; warnings() converts the
 * stored list into the SRM response Warnings element.
 */
package com.emc.sra;

import com.vmware.srm.xml.response.Warnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommandResult {

	private final com.vmware.srm.xml.response.Error m_error;
	private List<com.vmware.srm.xml.response.Error> m_warnings;
	private boolean m_hasError = false;
	private boolean m_hasWarnings = false;
	
	public static CommandResult buildWithError(com.vmware.srm.xml.response.Error error) {
		return new CommandResult(error, null);
	}
	
	public static CommandResult buildWithWarnings(List<com.vmware.srm.xml.response.Error> warnings) {
		return new CommandResult(null, warnings);
	}
	
	public static CommandResult build() {
		return new CommandResult(null, null);
	}

	/**
	 * An error takes precedence: a non-null error sets only hasError, and hasWarnings is set only
	 * for a non-null, non-empty list, so buildWithWarnings with an empty list leaves both flags
	 * false.
	 */
	private CommandResult(com.vmware.srm.xml.response.Error error, List<com.vmware.srm.xml.response.Error> warnings) {
		m_error = error;
		m_warnings = warnings;
		if(m_error != null) {
			m_hasError = true;
		} else if((m_warnings != null) && (!m_warnings.isEmpty())) {
			m_hasWarnings = true;
		}
	}
	
	private CommandResult() {
		m_hasError = false;
		m_hasWarnings = false;
		m_error = null;
		m_warnings = null;
	}
	
	public final boolean hasError() {
		return m_hasError;
	}

	public final boolean hasWarnings() {
		return m_hasWarnings;
	}

	/**
	 * Success means only that no error was given; a result carrying warnings still counts as
	 * successful.
	 */
	public final boolean wasSuccessful() {
		if (!m_hasError) {
			return true;
		}
		return false;
	}

	public final com.vmware.srm.xml.response.Error error() {
		return m_error;
	}

	public final List<com.vmware.srm.xml.response.Error> warningsAsList() {
		return Collections.unmodifiableList(m_warnings);
	}

	/**
	 * Returns null when no list exists, else a new Warnings holding all stored warnings.
	 */
	public Warnings warnings() {
		Warnings warnings = null;
		if (m_warnings != null) {
			warnings = new Warnings();
			warnings.getWarning().addAll(m_warnings);
		}
		return warnings;
	}

	public void addWarning(com.vmware.srm.xml.response.Error warning) {
		m_hasWarnings = true;
		if (m_warnings == null) {
			m_warnings = new ArrayList<com.vmware.srm.xml.response.Error>();
		}
		m_warnings.add(warning);
	}

	public void addWarnings(Warnings warnings) {
		m_hasWarnings = true;
		if (m_warnings == null) {
			m_warnings = new ArrayList<com.vmware.srm.xml.response.Error>();
		}
		m_warnings.addAll(warnings.getWarning());
	}

}
