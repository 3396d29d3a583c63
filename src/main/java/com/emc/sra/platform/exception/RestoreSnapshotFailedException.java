package com.emc.sra.platform.exception;

/**
 * Indicates that unable to restore snapshot from device
 */
public class RestoreSnapshotFailedException extends Exception implements
	IPlatformException {
    
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
        
    /**
     * The description is also passed to the superclass, so getMessage returns the same text.
     */
    public RestoreSnapshotFailedException(String description, String fixHint) {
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
