package com.emc.sra.platform.exception;

/**
 * AlreadyFailedOverException
 *
 * Indicates that a platform that has all required resources for failover has
 * also already previously executed failover
 */
public class AlreadyFailedOverException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    /**
     * The description is passed to the superclass, so getMessage matches getDescription.
     */
    public AlreadyFailedOverException(String description, String fixHint) {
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
