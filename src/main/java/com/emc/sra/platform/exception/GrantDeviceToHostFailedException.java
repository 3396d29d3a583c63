package com.emc.sra.platform.exception;

/**
 * Signals a failed device grant; both strings are kept for the response error.
 */
public class GrantDeviceToHostFailedException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;

    
    /**
     * GrantDeviceToHostFailedException
     * 
     * Indicates that a device could not be granted to a host.
     * 
     *   
     * @param description the exception description
     * @param fixHint the fix hint (MUST be readable by the user).
     */
    public GrantDeviceToHostFailedException(String description, String fixHint) {
	// The description also becomes the exception message, so getMessage and getDescription return
	// the same text.
	super(description);
	
	m_description = description;
	m_fixHint = fixHint;
    }

    @Override
    public String getDescription() {
	return this.m_description;
    }

    
    /**
     * getFixHint
     * 
     * Get the fix hint.
     * 
     * @return the fix hint {@link #m_fixHint} 
     */
    @Override
    public String getFixHint() {
	return this.m_fixHint;
    }
}
