/*
 * Signals that a snapshot is already granted. It keeps the description, which also becomes the
 * exception message, and a fix hint that the IPlatformException getters return unchanged.
 */
package com.emc.sra.platform.exception;

public class SnapshotAlreadyGrantedException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
 
    public SnapshotAlreadyGrantedException(String description, String fixHint) {
	super(description);
	
	m_description = description;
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
