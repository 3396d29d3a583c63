package com.emc.sra.platform.exception;

/**
 * StorageDeviceGroupNotFoundException
 *
 * Indicates that the enabler could not find a volume group for a given volume group ID.
 */
public class StorageDeviceGroupNotFoundException extends Exception implements
	IPlatformException {
    
    
    /**
     * StorageDeviceGroupNotFoundException
     * 
     * Indicates that the enabler was unable to discover a volume group for the given volume group ID.
     *   
     * @param groupId the volume group id that was not found.
     */
    public StorageDeviceGroupNotFoundException(String groupId) {
	// No fields are kept; the description is derived from the message, e.g. group "G1" gives
	// "Storage device Group not found: G1".
	super(String.format("Storage device Group not found: %s", groupId));
    }

    /* (non-Javadoc)
     * @see com.emc.sra.platform.exception.IPlatformException#getDescription()
     */
    @Override
    public String getDescription() {
	
	// Returns the localized message, which by default equals the formatted message.
	return this.getLocalizedMessage();
    }

    
    /* (non-Javadoc)
     * @see com.emc.sra.platform.exception.IPlatformException#getFixHint()
     */
    @Override
    public String getFixHint() {
	
	// The fix hint is fixed text, the same for every missing group.
	return "Check SRA logs and environment configuration";
    }   
}
