package com.emc.sra.response;

import com.emc.sra.DeviceGroup;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.ConsistencyGroup;
import com.vmware.srm.xml.request.QuerySyncById;
import com.vmware.srm.xml.request.QuerySyncByKey;
import com.vmware.srm.xml.request.TargetGroup;

/**
 * This class builds objects of type 'DeviceGroup' based on different types
 */
public class DeviceGroupBuilder
{
	/**
	 * Array IDs are fixed per builder, so every group built shares the same array and peer array.
	 */
	private Enabler enabler;
	private String arrayId;
	private String peerArrayId;

	/**
	 * Creates new instance of DeviceGroupBuilder
	 *
	 * @param enabler Enabler
	 * @param arrayId String
	 * @param peerArrayId String
	 */
	public DeviceGroupBuilder(Enabler enabler, String arrayId, String peerArrayId)
	{
		this.enabler = enabler;
		this.arrayId = arrayId;
		this.peerArrayId = peerArrayId;
	}

	/**
	 * Builds DeviceGroup based on {@link ConsistencyGroup}
	 *
	 * @param group ConsistencyGroup
	 * @return DeviceGroup
	 * @throws DeviceDiscoveryException
	 */
	public DeviceGroup build(ConsistencyGroup group) throws DeviceDiscoveryException
	{
		// Consistency groups are looked up by ID and get no sync ID.
		return buildDeviceGroupFromIdentifier(group.getId(), null);
	}

	/**
	 * Builds DeviceGroup based on {@link QuerySyncById}
	 *
	 * @param group QuerySyncById
	 * @return DeviceGroup
	 * @throws DeviceDiscoveryException
	 */
	public DeviceGroup build(QuerySyncById group) throws DeviceDiscoveryException
	{
		// This overload looks up by ID and attaches the query's sync ID to the group.
		return buildDeviceGroupFromIdentifier(group.getId(), group.getSyncId());
	}

	/**
	 * Builds DeviceGroup based on {@link TargetGroup}
	 *
	 * @param group TargetGroup
	 * @return DeviceGroup
	 * @throws DeviceDiscoveryException
	 */
	public DeviceGroup build(TargetGroup group) throws DeviceDiscoveryException
	{
		// Target groups are looked up by key rather than ID.
		return buildDeviceGroupFromIdentifier(group.getKey(), null);
	}

	/**
	 * Builds DeviceGroup based on {@link QuerySyncByKey}
	 *
	 * @param group QuerySyncByKey
	 * @return DeviceGroup
	 * @throws DeviceDiscoveryException
	 */
	public DeviceGroup build(QuerySyncByKey group) throws DeviceDiscoveryException
	{
		// This overload attaches the query's sync ID to the group.
		return buildDeviceGroupFromIdentifier(group.getKey(), group.getSyncId());
	}

	/**
	 * Builds DeviceGroup based on identifier and optional syncId
	 *
	 * @param identifier String
	 * @param syncId String or null
	 * @return DeviceGroup
	 * @throws DeviceDiscoveryException
	 */
	private DeviceGroup buildDeviceGroupFromIdentifier(String identifier, String syncId) throws DeviceDiscoveryException
	{
		// Discovery failures propagate to the caller as DeviceDiscoveryException.
		DeviceGroup deviceGroup = enabler.getDeviceGroup(identifier, arrayId, peerArrayId);
		// A null sync ID leaves the group as returned by the enabler.
		if(syncId != null)
		{
			deviceGroup.setSyncId(syncId);
		}
		return deviceGroup;
	}

}
