/*
 * Reports that no array matched a given ID. The description is built from that ID, so "abc" gives
 * "Array with ID: abc not found."; the caller supplies the fix hint.
 */
package com.emc.sra.platform.exception;

public class ArrayNotFoundException extends Exception implements
	IPlatformException {

    /** the exception description **/
    private String m_description;

    /** the exception fix hint **/
    private String m_fixHint;

    /**
     * Nothing is passed to super here, so getMessage stays null; the formatted text is reachable
     * only through getDescription.
     */
    public ArrayNotFoundException(String arrayId, String fixHint) {

	m_description = String.format("Array with ID: %s not found.", arrayId);
	m_fixHint = fixHint;
    }

    @Override
    public String getDescription() {
	return this.m_description;
    }

    @Override
    public String getFixHint() {
	return this.m_fixHint;
    }
}
