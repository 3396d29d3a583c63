/*
 * Reports that aborting a task failed, carrying a description and a fix hint. The constructor also
 * passes the description to super, so getMessage and getDescription return the same text.
 */
package com.emc.sra.platform.exception;

public class AbortTaskFailedException extends Exception implements
	IPlatformException {

    /** keep compiler happy **/
    private static final long serialVersionUID = 1L;
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    
    public AbortTaskFailedException(String description, String fixHint) {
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
