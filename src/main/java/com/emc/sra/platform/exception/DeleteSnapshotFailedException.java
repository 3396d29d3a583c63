package com.emc.sra.platform.exception;

/**
 * Indicates that unable to delete snapshot from device
 */
public class DeleteSnapshotFailedException extends Exception implements
	IPlatformException {
    
    /** the exception description **/
    private String m_description;
    
    /** the exception fix hint **/
    private String m_fixHint;
    
    /**
     * The description is also the exception message, so logs and getDescription agree.
     */
    public DeleteSnapshotFailedException(String description, String fixHint) {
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
