package com.emc.sra.response;

import com.emc.sra.Device;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.QuerySyncById;
import com.vmware.srm.xml.request.QuerySyncByKey;
import com.vmware.srm.xml.request.SourceDevice;
import com.vmware.srm.xml.request.TargetDevice;

/**
 * This class builds objects of type 'Device' based on different types
 */
public final class DeviceBuilder
{
	/**
	 * Array IDs are fixed per builder, so every device built shares the same array and peer array.
	 */
	private Enabler enabler;
	private String arrayId;
	private String peerArrayId;

	/**
	 * Creates new instance of DeviceBuilder
	 *
	 * @param enabler Enabler
	 * @param arrayId String
	 * @param peerArrayId String
	 */
	public DeviceBuilder (Enabler enabler, String arrayId, String peerArrayId)
	{
		this.enabler = enabler;
		this.arrayId = arrayId;
		this.peerArrayId = peerArrayId;
	}

	/**
	 * Builds Device based on {@link SourceDevice}
	 *
	 * @param sourceDevice {@link SourceDevice}
	 * @return Device
	 * @throws DeviceDiscoveryException
	 */
	public Device build (SourceDevice sourceDevice) throws DeviceDiscoveryException
	{
		// Source devices carry no sync ID, so none is set.
		return buildDeviceFromIdentifier(sourceDevice.getId(), null);
	}

	/**
	 * Builds Device based on {@link QuerySyncById}
 	 *
	 * @param querySyncDevice {@link QuerySyncById}
	 * @return Device
	 * @throws DeviceDiscoveryException
	 */
	public Device build (QuerySyncById querySyncDevice) throws DeviceDiscoveryException
	{
		// The sync ID from the query is attached to the discovered device when present.
		return buildDeviceFromIdentifier(querySyncDevice.getId(), querySyncDevice.getSyncId());	}

	/**
	 * Builds Device based on {@link TargetDevice}
 	 *
	 * @param targetDevice {@link TargetDevice}
	 * @return Device
	 * @throws DeviceDiscoveryException
	 */
	public Device build (TargetDevice targetDevice) throws DeviceDiscoveryException
	{
		// Target devices are looked up by key rather than ID and get no sync ID.
		return buildDeviceFromIdentifier(targetDevice.getKey(), null);
	}

	/**
	 * Builds Device based on {@link QuerySyncByKey}
	 *
	 * @param querySyncDevice {@link QuerySyncByKey}
	 * @return Device
	 * @throws DeviceDiscoveryException
	 */
	public Device build (QuerySyncByKey querySyncDevice) throws DeviceDiscoveryException
	{
		return buildDeviceFromIdentifier(querySyncDevice.getKey(), querySyncDevice.getSyncId());
	}

	/**
	 * Builds Device based on identifier and optional syncId
	 *
	 * @param identifier String
	 * @param syncId String or null
	 * @return Device
	 * @throws DeviceDiscoveryException
	 */
	private Device buildDeviceFromIdentifier(String identifier, String syncId) throws DeviceDiscoveryException
	{
		// Discovery failures propagate to the caller as DeviceDiscoveryException.
		Device device = enabler.getDevice(identifier, arrayId, peerArrayId);
		// A null sync ID leaves whatever the enabler returned unchanged.
		if(syncId != null)
		{
			device.setSyncId(syncId);
		}
		return device;
	}
}
