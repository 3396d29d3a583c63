/*
 * Reports a failed failover; the description serves as both the exception message and the
 * getDescription result, alongside a caller-supplied fix hint.
 */
package com.emc.sra.platform.exception;

public class FailoverFailedException extends Exception implements
		IPlatformException {

	private String m_description;

	private String m_fixHint;

	public FailoverFailedException(String description, String fixHint) {
		super(description);

		m_description = description;
		m_fixHint = fixHint;
	}

	@Override
	public String getDescription() {
		return m_description;
	}

	@Override
	public String getFixHint() {
		return m_fixHint;
	}
}
