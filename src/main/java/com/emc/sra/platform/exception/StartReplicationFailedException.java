/*
 * Reports that replication could not be started. It holds a description, also set as the exception
 * message through super, and a fix hint that the getters return exactly as stored.
 */
package com.emc.sra.platform.exception;

public class StartReplicationFailedException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    
    public StartReplicationFailedException(String description, String fixHint) {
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
