/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.emc.pie.polyglot.exception;

public class ValueFormatException extends Exception {

	private static final long serialVersionUID = -201556395749615279L;

	public ValueFormatException(String cause) {
		super(cause);
	}
}
