/*
 * Adapter-side device state that wraps the matching SRM response value, exposing it through
 * value() and using its text for toString().
 */
package com.emc.sra;

public enum DeviceState {
	READ_ONLY(com.vmware.srm.xml.response.DeviceState.READ_ONLY), READ_WRITE(
			com.vmware.srm.xml.response.DeviceState.READ_WRITE);

	private final com.vmware.srm.xml.response.DeviceState state;

	private DeviceState(com.vmware.srm.xml.response.DeviceState deviceState) {
		state = deviceState;
	}

	@Override
	public String toString() {
		return state.toString();
	}

	public com.vmware.srm.xml.response.DeviceState value() {
		return state;
	}
}
