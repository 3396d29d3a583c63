package com.emc.sra.platform.exception;

/**
 * StorageDeviceNotFoundException
 *
 * Indicates that the enabler could not find a volume for the given volume id.
 */
public class StorageDeviceNotFoundException extends Exception implements
	IPlatformException {
    
    /**
     * StorageDeviceNotFoundException
     * 
     * Indicates that the enabler was unable to discover a volume for the given volume ID.
     *   
     * @param deviceId the volume id that was not found.
     */
    public StorageDeviceNotFoundException(String deviceId) {
	
	// For device "D1" the message reads "Storage device not found: D1"; no separate fields are
	// stored.
	super(String.format("Storage device not found: %s", deviceId));
    }

    
    /* (non-Javadoc)
     * @see com.emc.sra.platform.exception.IPlatformException#getDescription()
     */
    @Override
    public String getDescription() {
	
	// Returns the localized message, which by default equals the formatted message.
	return this.getLocalizedMessage();
    }

    
    /**
     * getFixHint
     * 
     * Get the fix hint.
     * 
     * @return the fix hint
     */
    @Override
    public String getFixHint() {
	
	// The fix hint is fixed text, the same for every missing device.
	return "Check SRA logs and environment configuration.";
    }   
}
