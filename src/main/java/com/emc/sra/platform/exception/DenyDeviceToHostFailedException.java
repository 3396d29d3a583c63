/*
 * Reports a failed denial of a device to a host; the description doubles as the exception message,
 * and the fix hint is returned unchanged.
 */
package com.emc.sra.platform.exception;

public class DenyDeviceToHostFailedException extends Exception implements
		IPlatformException {

	private String m_description;

	private String m_fixHint;

	public DenyDeviceToHostFailedException(String description, String fixHint) {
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
