/*
 * Unchecked exception with no message or fields; its type alone signals the condition.
 */
package com.emc.sra.exception;

public class CommandRunOnWrongSiteException extends RuntimeException {
	private static final long serialVersionUID = 5032431364246048511L;
}
