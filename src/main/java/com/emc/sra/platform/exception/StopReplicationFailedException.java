package com.emc.sra.platform.exception;

/**
 * StopReplicationFailedException
 *
 * Indicates that the enabler was unable to stop replication.
 */
public class StopReplicationFailedException extends Exception implements
	IPlatformException {

    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    
    /**
     * StopReplicationFailedException
     * 
     * Indicates that the enabler was unable to stop replication.
     *   
     * @param description the exception description
     * @param fixHint the fix hint (MUST be readable by the user).
     */
    public StopReplicationFailedException(String description, String fixHint) {
	// The description also becomes the exception message, so logs show the same text the response
	// carries.
	super(description);
	
	m_description = description;
	m_fixHint = fixHint;
    }
    
    
    /* (non-Javadoc)
     * @see com.emc.sra.platform.exception.IPlatformException#getDescription()
     */
    @Override
    public String getDescription() {
	
	// Returns the stored description, the same text passed to the superclass.
	return this.m_description;
    }

    
    /* (non-Javadoc)
     * @see com.emc.sra.platform.exception.IPlatformException#getFixHint()
     */
    @Override
    public String getFixHint() {
	
	return this.m_fixHint;
    }   
}
