/*
 * Checked exception whose message gives the expected and found counts; for example, (2, 3) yields
 * "Expected 2 addresses (or hostnames). Found 3".
 */
package com.emc.sra.exception;

public class UnexpectedNumberOfAddressException extends Exception {
	private static final long serialVersionUID = 4147404416894630497L;
	
	public UnexpectedNumberOfAddressException(int expected, int actual) {
		super(String.format("Expected %d addresses (or hostnames). Found %d", expected, actual));
	}
}
