/*
 * Signals a failed device or group lookup, and getError maps its Cause to the matching
 * ErrorDefinitions error.
 */
package com.emc.sra.exception;

import com.emc.sra.error_handling.ErrorDefinitions;

public class DeviceDiscoveryException extends Exception {

	private static final long serialVersionUID = -5369763038643748920L;

	public enum Cause {
	    DEVICE_NOT_FOUND,
		DEVICE_GROUP_NOT_FOUND,
		NO_REPLICATED_DEVICES_EXIST

	}
	
	private Cause cause;
	
	public DeviceDiscoveryException(Cause cause, String identifier) {
		// Only the cause is stored; the identifier argument is not kept.
		this.cause = cause;
	}
	
	public com.vmware.srm.xml.response.Error getError() {
		switch (this.cause) {
		case DEVICE_GROUP_NOT_FOUND:
			return ErrorDefinitions.GROUP_NOT_FOUND();
		case DEVICE_NOT_FOUND:
			return ErrorDefinitions.DEVICE_NOT_FOUND();
		case NO_REPLICATED_DEVICES_EXIST:
			return ErrorDefinitions.NO_REPLICATED_DEVICES_EXIST();
      // Each current constant has its own case, so the default branch is reached only by constants
      // added later.
      default:
        return ErrorDefinitions.DEFAULT_ERROR();
		}
	}
}
