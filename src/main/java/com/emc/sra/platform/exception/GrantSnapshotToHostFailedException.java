package com.emc.sra.platform.exception;

/**
 * Signals a failed snapshot assignment; the description and user-facing hint are kept separately.
 */
public class GrantSnapshotToHostFailedException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;

    
    /**
     * GrantSnapshotToHostFailedException
     * 
     * Indicates that a snapshot volume could not be assigned to a host.
     *   
     * @param description the exception description
     * @param fixHint the fix hint (MUST be readable by the user).
     */
    public GrantSnapshotToHostFailedException(String description, String fixHint) {
	
	// The description also becomes the exception message so it shows up in logs.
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
