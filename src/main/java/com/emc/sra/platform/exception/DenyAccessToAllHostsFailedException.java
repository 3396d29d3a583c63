/*
 * Reports that access could not be denied to all hosts. The constructor passes the description to
 * super and keeps it with the fix hint, which the IPlatformException getters return unchanged.
 */
package com.emc.sra.platform.exception;

public class DenyAccessToAllHostsFailedException extends Exception implements
	IPlatformException {

    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    
    public DenyAccessToAllHostsFailedException(String description, String fixHint) {
	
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
