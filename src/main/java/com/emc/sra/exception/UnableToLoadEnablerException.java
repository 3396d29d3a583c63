package com.emc.sra.exception;

/**
 * Signals that an SRA enabler could not be loaded.
 */
public class UnableToLoadEnablerException extends Exception {
    private static final long serialVersionUID = 5972195374011089651L;

    /**
     * Keeps the underlying failure as the cause, so its stack trace is preserved.
     */
    public UnableToLoadEnablerException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
