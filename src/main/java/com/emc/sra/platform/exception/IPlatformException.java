package com.emc.sra.platform.exception;

/**
 * Common contract letting callers report any platform failure as a description plus a fix hint.
 */
public interface IPlatformException {

    /**
     * getDescription
     *
     * @return the exception description.
     */
    String getDescription();

    /**
     * getFixHint
     *
     * @return the exception fix hint.
     */
    String getFixHint();
}
