package com.emc.sra.exception;

/**
 * Signals that no SRA enabler was found.
 */
public class NoEnablersFoundException extends Exception {
	private static final long serialVersionUID = -5268534897764102747L;

	public NoEnablersFoundException() {
		// The fixed message reports that the expected minimum of one enabler was not met.
		super("Expected at least one SRA enabler to exist.");
	}

}
