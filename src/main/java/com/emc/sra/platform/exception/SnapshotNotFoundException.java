package com.emc.sra.platform.exception;

/**
 * SnapshotNotFoundException
 *
 * Indicates that a snapshot to be granted could not be found.
 */
public class SnapshotNotFoundException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    
    /**
     * The description is also the exception message, and both strings are kept for the response.
     */
    public SnapshotNotFoundException(String description, String fixHint) {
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
