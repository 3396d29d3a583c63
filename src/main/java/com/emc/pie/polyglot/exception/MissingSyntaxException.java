/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package com.emc.pie.polyglot.exception;

public class MissingSyntaxException extends RuntimeException {
	private static final long serialVersionUID = -201556395749615279L;

	public MissingSyntaxException(String cause) {
		super(cause);
	}

}
