/*
 * Reports that creating a snapshot failed. The constructor sends the description to super as the
 * message and stores it with the fix hint for getDescription and getFixHint.
 */
package com.emc.sra.platform.exception;

public class SnapshotCreationFailedException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    public SnapshotCreationFailedException(String description, String fixHint) {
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
