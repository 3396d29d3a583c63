/*
 * Builds the device discovery response for an array pair: consistency groups, target groups,
 * standalone source and target devices, and the array's storage ports. createReplicatedDevices
 * drives the process. It probes the array and fetches devices and groups from the Enabler. It then
 * drops devices that already belong to a group and converts the groups and remaining devices, by
 * site location, into response types. Each response section is set on the shared ReplicatedDevices
 * only when it is non-empty. Identities are exposed only for read-write devices, and FC or iSCSI
 * identities are reformatted into colon-separated pairs.
 */
package com.emc.sra.response;

import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.SiteLocation;
import com.emc.sra.Snapshot;
import com.emc.sra.SnapshotRole;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.ArrayDiscoveryException;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;
import com.vmware.srm.xml.request.Connection;
import com.vmware.srm.xml.request.DiscoverDevicesParameters;
import com.vmware.srm.xml.response.ConsistencyGroup;
import com.vmware.srm.xml.response.ConsistencyGroups;
import com.vmware.srm.xml.response.DeviceSnapshot;
import com.vmware.srm.xml.response.DeviceState;
import com.vmware.srm.xml.response.GroupSnapshot;
import com.vmware.srm.xml.response.Identity;
import com.vmware.srm.xml.response.RecoveryPoint;
import com.vmware.srm.xml.response.ReplicatedDevices;
import com.vmware.srm.xml.response.SourceDevice;
import com.vmware.srm.xml.response.SourceDevices;
import com.vmware.srm.xml.response.StoragePort;
import com.vmware.srm.xml.response.StoragePorts;
import com.vmware.srm.xml.response.TargetDevice;
import com.vmware.srm.xml.response.TargetDevices;
import com.vmware.srm.xml.response.TargetGroup;
import com.vmware.srm.xml.response.TargetGroups;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ReplicatedDevicesBuilder 
{
	private static Logger logger = Logger.getLogger(ReplicatedDevicesBuilder.class);

	private final Enabler enabler;
	/**
	 * This field is not final because it is replaced with the string NULL when the array probe
	 * fails with a null id. That value is then passed to every later Enabler call.
	 */
	private String arrayId;
	private final String peerArrayId;
	/**
	 * There is one response object per builder, so repeated createReplicatedDevices calls set
	 * sections on the same instance.
	 */
	private final ReplicatedDevices m_replicatedDevices = new ReplicatedDevices();
	
	
	/**
	 * Pairs the source list and target list built from standalone devices.
	 */
	private class Devices 
	{
		private final SourceDevices sourceDevices;
		private final TargetDevices targetDevices;
		
		public Devices(SourceDevices sourceDevices, TargetDevices targetDevices) 
		{
			super();
			this.sourceDevices = sourceDevices;
			this.targetDevices = targetDevices;
		}

		public SourceDevices sourceDevices()
		{
			return sourceDevices;
		}
		
		public TargetDevices targetDevices()
		{
			return targetDevices;
		}
		
	}

	/**
	 * Pairs the source-side consistency groups with the target-side groups built by createGroups.
	 */
	private class Groups
	{

		private final TargetGroups targetGroups;
		private final ConsistencyGroups consistencyGroups;
		
		public Groups(ConsistencyGroups consistencyGroups,
				TargetGroups targetGroups, List<String> deviceIds)
		{
			super();
			this.consistencyGroups = consistencyGroups;
			this.targetGroups = targetGroups;
		}
		
		public ConsistencyGroups consistencyGroups()
		{
			return consistencyGroups;
		}
		
		public TargetGroups targetGroups()
		{
			return targetGroups;
		}
		
	}
	
	public ReplicatedDevicesBuilder(Enabler enabler, DiscoverDevicesParameters parameters)
	{
		this.enabler = enabler;
		this.arrayId = parameters.getArrayId();
		this.peerArrayId = parameters.getPeerArrayId();
	}

	/**
	 * Keeps the devices not found in any group's member list, in their input order. Membership is
	 * tested with List.contains, so it relies on Device.equals and scans every group member for
	 * each device. For example, devices A, B and C with one group holding B give A and C.
	 */
	private List<Device> removeDuplicateDevices(List<Device> devices, List<DeviceGroup> groups)
	{
		List<Device> uniqueDevices = new ArrayList<Device>();
		List<Device> groupDevices = new ArrayList<Device>();
		
		for (DeviceGroup group : groups)
		{
			groupDevices.addAll(group.getDevices());
		}
		
		for (Device device : devices)
		{
			if (!groupDevices.contains(device))
			{
				uniqueDevices.add(device);
			}
		}

		return uniqueDevices;
	}
	
	public ReplicatedDevices createReplicatedDevices(Connection connection) throws AddressNotReachableException, AuthenticationFailedException, ArrayDiscoveryException, DeviceDiscoveryException
	{
		try 
		{
			// The probe's return value is discarded. A discovery failure is only logged, and
			// discovery continues.
			enabler.getArray(arrayId);
		}
		catch (ArrayDiscoveryException ex)
		{
			if (arrayId == null) arrayId = "NULL";
			logger.info("Attempted discovery of array:" + arrayId + "failed.");
		}
		
		List<Device> unfilteredDevices = enabler.discoverDevices(arrayId, peerArrayId);
		List<DeviceGroup> discoveredGroups = enabler.discoverDeviceGroups(arrayId, peerArrayId);

		List<Device> discoveredDevices = removeDuplicateDevices(unfilteredDevices, discoveredGroups);
			
		// Groups are converted before standalone devices. Each section below is set only when
		// non-empty, so empty sections are left unset.
		Groups groups = createGroups(discoveredGroups);
		if (!groups.consistencyGroups().getConsistencyGroup().isEmpty()) {
			m_replicatedDevices.setConsistencyGroups(groups.consistencyGroups());
		}

		Devices devices = createDevices(discoveredDevices);
		if (!groups.targetGroups().getTargetGroup().isEmpty()) {
			m_replicatedDevices.setTargetGroups(groups.targetGroups());
		}
		if (!devices.sourceDevices().getSourceDevice().isEmpty()) {
			m_replicatedDevices.setSourceDevices(devices.sourceDevices());
		}		

		StoragePorts storagePorts = ReplicatedDevicesBuilder.createStoragePorts(enabler, arrayId);
		if (!storagePorts.getStoragePort().isEmpty()) 
	        m_replicatedDevices.setStoragePorts(storagePorts);
	        
		if (!devices.targetDevices().getTargetDevice().isEmpty()) {
			m_replicatedDevices.setTargetDevices(devices.targetDevices());
		}

		return m_replicatedDevices;
	}
	
	/**
	 * Converts each group's members into source or target entries according to the group's own
	 * site location. The group is then wrapped as a consistency group for SOURCE or a target group
	 * for TARGET. A group with any other location contributes nothing, though its member ids are
	 * still collected.
	 */
	private Groups createGroups(List<DeviceGroup> groups)
	{ 
		ConsistencyGroups consistencyGroups = new ConsistencyGroups();
		TargetGroups targetGroups = new TargetGroups();

		List<String> deviceIds = new ArrayList<String>();
		
		for (DeviceGroup group : groups) 
		{
			SourceDevices sourceDevices = new SourceDevices();
			TargetDevices targetDevices = new TargetDevices();			
			for (Device device : group.getDevices())
			{
				deviceIds.add(device.getId());
				if (group.getSiteLocation().equals(SiteLocation.SOURCE)) {
					sourceDevices.getSourceDevice().add(createSourceDevice(device));
				} 
				else if (group.getSiteLocation().equals(SiteLocation.TARGET)) {
					targetDevices.getTargetDevice().add(createTargetDevice(device));
					
				}
			}
			
			if (group.getSiteLocation().equals(SiteLocation.SOURCE)) { 
				consistencyGroups.getConsistencyGroup().add(createConsistencyGroup(group, sourceDevices));					
			} 
			else if (group.getSiteLocation().equals(SiteLocation.TARGET)) { 
				targetGroups.getTargetGroup().add(createTargetGroup(group, targetDevices));				
			}

		}
		return new Groups(consistencyGroups, targetGroups, deviceIds);
	}

	/**
	 * Sorts standalone devices into the source or target list by their own site location. Devices
	 * with any other location are dropped.
	 */
	private Devices createDevices(List<Device> devices)
	{
		SourceDevices sourceDevices = new SourceDevices();
		TargetDevices targetDevices = new TargetDevices();
		
		for (Device device : devices) 
		{		
			if (device.getSiteLocation().equals(SiteLocation.SOURCE)) {
				sourceDevices.getSourceDevice().add(createSourceDevice(device));
			} 
			else if (device.getSiteLocation().equals(SiteLocation.TARGET)) {
				targetDevices.getTargetDevice().add(createTargetDevice(device));
				
			}
		}
		return new Devices(sourceDevices, targetDevices);
	}
	
	private SourceDevice createSourceDevice(Device device) 
	{
		SourceDevice sourceDevice = new SourceDevice();
		sourceDevice.setId(device.getId());
		sourceDevice.setState(device.getState().value());
		// Identity is attached only for read-write sources, while the id and state are always set.
		if (sourceDevice.getState().value().equals(DeviceState.READ_WRITE.value()))
		{
			sourceDevice.setIdentity(ReplicatedDevicesBuilder.createDeviceIdentity(device));
		}	
		if (device.hasName()) 
		{
			sourceDevice.setName(device.getName());
		}
		
		SourceDevice.TargetDevice targetDevice = new SourceDevice.TargetDevice();

		// The nested target entry carries only the device key.
		targetDevice.setKey(device.getKey());

		sourceDevice.setTargetDevice(targetDevice);
		
		return sourceDevice; 
	}
	
	private TargetDevice createTargetDevice(Device device) 
	{ 
		TargetDevice targetDevice = new TargetDevice();
		targetDevice.setState(device.getState().value());
		targetDevice.setKey(device.getKey());
		// The target id and identity are exposed only in read-write state. The key and state are
		// always set.
		if (targetDevice.getState().value().equals(DeviceState.READ_WRITE.value()))
		{
			targetDevice.setId(device.getId());
			targetDevice.setIdentity(ReplicatedDevicesBuilder.createDeviceIdentity(device));
		}	
		if (device.hasName())
		{
			targetDevice.setName(device.getName());
		}
		if (device.hasSnapshots())
		{
			targetDevice.setSnapshot(createSnapshot(device));
		}
		return targetDevice;
	}

	/**
	 * Returns the first snapshot that has a non-empty id, a TEST_FAILOVER or PREPARE_FAILOVER role
	 * and a non-empty identity, or null if none qualifies. Any later match is ignored.
	 */
	private DeviceSnapshot createSnapshot(Device device)
	{
		List<Snapshot> snapshots = device.getSnapshots();
		for (Snapshot snapshot : snapshots) 
		{ 
			
			if 	((snapshot.id() != null && !snapshot.id().isEmpty()) &&
					(snapshot.role().equals(SnapshotRole.TEST_FAILOVER) ||
							(snapshot.role().equals(SnapshotRole.PREPARE_FAILOVER))) &&
							((snapshot.identity() != null && !snapshot.identity().isEmpty()))) 
			{
					Identity identity = SnapshotBuilder.createSnapshotIdentity(device, snapshot);
					DeviceSnapshot deviceSnapshot = new DeviceSnapshot();
					deviceSnapshot.setId(snapshot.id());
					deviceSnapshot.setIdentity(identity);
					RecoveryPoint recoveryPoint = RecoveryPointBuilder.build(snapshot);
					deviceSnapshot.setRecoveryPoint(recoveryPoint);
					
					return deviceSnapshot;
			}
		}		
		return null;
	}

	/**
	 * Uses the same first-match rule as createSnapshot, but without the identity requirement. It
	 * also copies the snapshot's target devices into the group snapshot.
	 */
	private GroupSnapshot createGroupSnapshot(DeviceGroup group)
	{
		List<Snapshot> snapshots = group.getSnapshots();
		for (Snapshot snapshot : snapshots) 
		{ 
			
			if 	((snapshot.id() != null && !snapshot.id().isEmpty()) &&
					(snapshot.role().equals(SnapshotRole.TEST_FAILOVER) ||
							(snapshot.role().equals(SnapshotRole.PREPARE_FAILOVER)))) 
			{
					
					GroupSnapshot groupSnapshot = new GroupSnapshot();
					groupSnapshot.setId(snapshot.id());
					groupSnapshot.setTargetDevices(snapshot.targetDevices());
					RecoveryPoint recoveryPoint = RecoveryPointBuilder.build(snapshot);
					groupSnapshot.setRecoveryPoint(recoveryPoint);
					
					return groupSnapshot;
			}
		}		
		return null;
	}

	private ConsistencyGroup createConsistencyGroup(DeviceGroup group, SourceDevices devices) 
	{ 
		ConsistencyGroup consistencyGroup = new ConsistencyGroup();
		consistencyGroup.setId(group.getId());
		consistencyGroup.setName(group.getName());
		consistencyGroup.setState(group.getState().value());

		ConsistencyGroup.TargetGroup target = new ConsistencyGroup.TargetGroup();
		if (group.hasSyncId()) 
		{
			group.setSyncId(group.getSyncId());
		}
		
		target.setKey(group.getKey());

		consistencyGroup.setTargetGroup(target);
		consistencyGroup.setSourceDevices(devices);

		return consistencyGroup;
	}
	
	/**
	 * Builds the target group. The group snapshot is added only when the group has snapshots, and
	 * the member list is rebuilt by createGroupTargetDevices.
	 */
	private TargetGroup createTargetGroup(DeviceGroup group, TargetDevices devices) 
	{
		TargetGroup targetGroup = new TargetGroup();

		targetGroup.setName(group.getName());
		targetGroup.setState(group.getState().value());
		if (targetGroup.getState() == DeviceState.READ_WRITE)
		{
			targetGroup.setId(group.getId());
		}
			
		targetGroup.setKey(group.getKey());
		if (group.hasSnapshots())
		{
			targetGroup.setSnapshot(createGroupSnapshot(group));
		}

		targetGroup.setTargetDevices(createGroupTargetDevices(devices));

		return targetGroup;
	}
	
	/**
	 * Builds a fresh list that copies each member's key and name. The id and identity are copied
	 * only for read-write members.
	 */
	private TargetDevices createGroupTargetDevices(TargetDevices devices) {

		TargetDevices groupDevices = new TargetDevices();
		for (TargetDevice device : devices.getTargetDevice())
		{
			TargetDevice groupDevice = new TargetDevice();
			groupDevice.setKey(device.getKey());
			groupDevice.setName(device.getName());
			if (device.getState() == DeviceState.READ_WRITE) 
			{
				groupDevice.setId(device.getId());
				groupDevice.setIdentity(device.getIdentity());
			}
			groupDevices.getTargetDevice().add(groupDevice);
		}
		return groupDevices;
	}
	
	/**
	 * FC and iSCSI devices get a colon-formatted WWN, and NFS devices get their identity as an NFS
	 * name. Any other protocol yields an empty Identity.
	 */
	public static Identity createDeviceIdentity(Device device)
	{
		Identity deviceIdentity = new Identity();

		switch (device.getStorageProtocol().value()) 
		{

			case FC:
			case I_SCSI: 
				String encodedIdentity = encodeWwnIdentity(device.getIdentity());
				deviceIdentity.setWwn(encodedIdentity);
				break;
			
			case NFS: 
				deviceIdentity.setNfsName(device.getIdentity());
				break;
			default: 
		}

		return deviceIdentity;
	} 

	// Splits a raw WWN into colon-separated character pairs; paths and
	// identities that already contain colons are returned unchanged.
	public static String encodeWwnIdentity(String identity)
	{
		// An identity starting with a slash (a path) is passed through unchanged, and so is one
		// that already contains a colon.
		if (identity.startsWith("/") || identity.contains(":")) 
		{
			return identity;
		}	
		
		String encodedIdentity = "";

        // The loop appends a pair at every even index, and the pair that ends exactly at the
        // string's end gets no trailing colon. For example, ABCD appends AB: at i=0, skips i=1,
        // and appends CD at i=2 because i+2 equals 4, giving AB:CD. An empty identity yields an
        // empty string.
        for (int i=0; i<=(identity.length());i++)
        {
        	if (i+2 <= identity.length()) 
        	{
	        	if (i+2==identity.length())
	        	{
	       			encodedIdentity += String.format("%s", identity.subSequence(i, i + 2));
	        	}
	        	else
	        	{
	        		if ((i+2)%2 == 0)
	        		{
	        			encodedIdentity += String.format("%s:", identity.subSequence(i, i + 2));
	        		}
	        	}
        	}
        }
        
        return encodedIdentity;
	}	


	/**
	 * Compares the id case-insensitively against the ports collected so far.
	 */
	private static boolean storagePortAdded(StoragePorts ports, String storagePortId)
	{

		for (StoragePort port : ports.getStoragePort()) 
		{ 
			if (port.getId().equalsIgnoreCase(storagePortId)) 
			{ 
				return true;
			}
		}
		
		return false;
	}
	public static StoragePorts createStoragePorts(Enabler enabler, String arrayId) 
	{
		StoragePorts storagePorts = new StoragePorts();

		// A null or empty port list yields an empty StoragePorts, which createReplicatedDevices
		// then leaves unset.
		List<String> arrayPorts = enabler.storagePortIds(arrayId);
		
		if (arrayPorts == null || arrayPorts.isEmpty())
		{ 
			return storagePorts;
		}

		for (String storagePortId : arrayPorts) { 
			// For ids that differ only in case, only the first occurrence is kept, and the port
			// type is fetched once per new id.
			if (storagePortAdded(storagePorts, storagePortId))
				continue;

			StoragePort storagePort = new StoragePort();
			storagePort.setId(storagePortId);
			storagePort.setType(enabler.storagePortType(storagePortId));
			if (!storagePorts.getStoragePort().contains(storagePort))
					storagePorts.getStoragePort().add(storagePort);
			}
		return storagePorts;
	}
	
	
}
