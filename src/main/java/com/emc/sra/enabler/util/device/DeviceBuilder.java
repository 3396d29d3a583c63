/*
 * Adapts one platform storage device, optionally paired with its consistency group, into the
 * fields of a Device: build hands this builder to the Device constructor, and each build method
 * reads attributes, role, read/write state or protocol from the platform device. When a
 * consistency group is given, its read/write state and replication role take precedence over the
 * device's own. Device and snapshot identities pass through IscsiIdentityEncoder, and snapshot
 * roles come from the SRM test and prepare failover filters. A static helper also turns a device
 * plus a sync state into a SyncStatus.
 */
package com.emc.sra.enabler.util.device;

import com.emc.sra.Device;
import com.emc.sra.DeviceSnapshot;
import com.emc.sra.DeviceState;
import com.emc.sra.IStorageEntity;
import com.emc.sra.Protocol;
import com.emc.sra.SiteLocation;
import com.emc.sra.Snapshot;
import com.emc.sra.SnapshotRole;
import com.emc.sra.SyncStatus;
import com.emc.sra.platform.IConsistencyGroup;
import com.emc.sra.platform.ISnapshot;
import com.emc.sra.platform.IStorageDevice;
import com.emc.sra.platform.ReadWriteState;
import com.emc.sra.platform.ReplicationRole;
import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.platform.SyncState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Utility class to hide the logic of creating the class Device
 * The Builder is initialized with the object of IStorageDevice
 * 
 */
public class DeviceBuilder implements IStorageEntity.IBuilder {

    private IStorageDevice storageDevice = null;
    /**
     * Null when built from a device alone; when set, it overrides the device's state and role in
     * buildState and buildSiteLocation.
     */
    private IConsistencyGroup consistencyGroup = null;
    /**
     * Reassigned from the platform device on every getSnapshots call rather than kept between
     * calls.
     */
    private List<ISnapshot> snapshots;
    
    public DeviceBuilder(IStorageDevice storageDevice) {
        this.storageDevice = storageDevice;
    }
    
    public DeviceBuilder(IStorageDevice storageDevice,IConsistencyGroup consistencyGroup) {
        this.storageDevice = storageDevice;
        this.consistencyGroup = consistencyGroup;
    }
    
    /**
     * Queries the platform device each time, so buildSnapshots and buildTestFailedOverFlag each do
     * their own fetch; callers get a read-only view that rejects changes.
     */
    private List<ISnapshot> getSnapshots() {
    	this.snapshots = storageDevice.getSnapshots();
    	return Collections.unmodifiableList(snapshots);
    }

    @Override
    public Device build() {
        return new Device(this);
    }

    @Override
    public String buildId() {
        return storageDevice.retreiveAttribute(IStorageDevice.Attribute.DEVICE_ID);
    }

    @Override
    public String buildIdentity() {
        // The identity is the UUID attribute; for any protocol other than NFS a non-empty value is
        // split into colon-separated pairs, e.g. "abcdef" becomes "ab:cd:ef", while NFS, null or
        // empty values are returned as read.
        String childDeviceKey = storageDevice.retreiveAttribute(IStorageDevice.Attribute.UUID);
        if (!storageDevice.protocol().equals(StorageProtocol.NFS) && childDeviceKey != null && !childDeviceKey.isEmpty() ) {
            childDeviceKey = IscsiIdentityEncoder.encodeIdentity(childDeviceKey);
        }
        return childDeviceKey;
    }

    @Override
    public String buildKey() {
        return storageDevice.retreiveAttribute(IStorageDevice.Attribute.TARGET_DEVICE_KEY);
    }

    @Override
    public String buildName() {
        return storageDevice.retreiveAttribute(IStorageDevice.Attribute.NAME);
    }

    @Override
    public DeviceState buildState() {
        ReadWriteState state = storageDevice.readWriteState();

        // A group's state wins over the device's, so a device built with a group reports the
        // group's read/write state.
        if (consistencyGroup != null) {
            state = consistencyGroup.readWriteState();
        }
        
        // Only READ_ONLY maps to read-only; any other platform state becomes READ_WRITE.
        if (state.equals(ReadWriteState.READ_ONLY)) {
            return DeviceState.READ_ONLY;
        }

        return DeviceState.READ_WRITE;
    }

    @Override
    public SiteLocation buildSiteLocation() {
        ReplicationRole replicationRole = storageDevice.replicationRole();
        if(consistencyGroup != null){
        	replicationRole = consistencyGroup.replicationRole();
        }
        // SOURCE and DEMOTED_SOURCE both count as the source site; every other role maps to
        // TARGET.
        if (replicationRole.equals(ReplicationRole.SOURCE) || replicationRole.equals(ReplicationRole.DEMOTED_SOURCE))
            return SiteLocation.SOURCE;
        return SiteLocation.TARGET;
    }

    @Override
    public List<Snapshot> buildSnapshots() {
        List<Snapshot> deviceSnapshots = new ArrayList <Snapshot>();
        for(ISnapshot snap : getSnapshots()){
        	String identity= snap.retreiveAttribute(ISnapshot.Attribute.SNAPSHOT_UUID);
        	// Unlike buildIdentity, only iSCSI snapshot identities are encoded; FC and NFS
        	// snapshot UUIDs pass through unchanged.
        	if(storageDevice.protocol().equals(StorageProtocol.iSCSI)) {
        		identity=IscsiIdentityEncoder.encodeIdentity(identity);
        	}
        	SnapshotRole role = SnapshotRole.UNKNOWN;
        	String snapshotId = snap.retreiveAttribute(ISnapshot.Attribute.SNAPSHOT_ID);
        	// A test-failover snapshot whose id contains READONLY stays UNKNOWN, other
        	// test-failover snapshots become TEST_FAILOVER, prepare-failover ones become
        	// PREPARE_FAILOVER, and the rest stay UNKNOWN; the test filter is checked first, so it
        	// wins if both match.
        	if(snap.matchesFilter("SRM-TEST-FAILOVER")) {
        		if(!snapshotId.contains("READONLY")) {
        			role = SnapshotRole.TEST_FAILOVER;
        		}
        	}
        	else if(snap.matchesFilter("SRM-PREPARE-FAILOVER")){
        		role = SnapshotRole.PREPARE_FAILOVER;
        	}
        	Snapshot snapshot = new DeviceSnapshot(snapshotId, snap.retreiveAttribute(ISnapshot.Attribute.RECOVERY_POINT_ID),
                        		identity, snap.retreiveAttribute(ISnapshot.Attribute.SNAPSHOT_TIMESTAMP),role);
        	deviceSnapshots.add(snapshot);
        }
        return deviceSnapshots;
    }

    @Override
    public Map<QName, String> buildReplicationSettings() {
        // Single devices carry no replication settings, so an empty mutable map is returned.
        return new HashMap<>();
    }

    @Override
    public String buildSyncId() {

        // No sync id is derived for a single device.
        return null;
    }

    @Override
    public boolean buildTestFailedOverFlag() {
    	// True as soon as any snapshot matches the test-failover filter, whatever its id, so this
    	// can be true even when every snapshot got role UNKNOWN in buildSnapshots.
    	for(ISnapshot snapshot: getSnapshots()){
    		if(snapshot.matchesFilter("SRM-TEST-FAILOVER")){
    			return true;
    		}
    	}
        return false;
    }
    
    @Override
    public boolean buildFailedOverFlag() {
    	return storageDevice.isFailedOver();
    }

	@Override
	public Protocol buildStorageProtocol() {
		StorageProtocol protocol = storageDevice.protocol();
		// Any protocol other than FC or NFS is reported as iSCSI.
		if(protocol.equals(StorageProtocol.FC)) {
			return Protocol.FC;
		}
		else if(protocol.equals(StorageProtocol.NFS)) {
			return Protocol.NFS;
		}
		else {
			return Protocol.iSCSI;
		}		
	}
	
	/**
	 * Static, so it needs no builder instance; a null device yields null rather than a status.
	 */
	public static SyncStatus buildSyncStatus(IStorageDevice storageDevice, SyncState synchronizeState){	       
        if(storageDevice == null) {
            return null;
        }
        int syncProgress = storageDevice.getSyncProgress();
        int syncRemainingTime = storageDevice.getSyncRemainingTime();
        // The id is the target device key on a DESTINATION and the device id on a SOURCE; for any
        // other role it stays null.
        String replicationId = null;
        if(storageDevice.replicationRole().equals(ReplicationRole.DESTINATION)){
            replicationId = storageDevice.retreiveAttribute(IStorageDevice.Attribute.TARGET_DEVICE_KEY);           
        }
        if(storageDevice.replicationRole().equals(ReplicationRole.SOURCE)){
            replicationId = storageDevice.retreiveAttribute(IStorageDevice.Attribute.DEVICE_ID);
        }                
        // COMPLETE is the default, so SYNCHRONIZED and any unlisted sync state both report
        // complete.
        SyncStatus.State state = SyncStatus.State.COMPLETE;
		if (synchronizeState.equals(SyncState.SYNC_INPROGRESS)) {
			state = SyncStatus.State.IN_PROGRESS;
		} else if (synchronizeState.equals(SyncState.SYNC_INITIATED)) {
			state = SyncStatus.State.INITIATED;
		} else if (synchronizeState.equals(SyncState.SYNCHRONIZED)) {
			state = SyncStatus.State.COMPLETE;
		}
		// Progress and remaining time are passed as decimal strings, e.g. 42 becomes "42".
		return new SyncStatus(Integer.toString(syncProgress), Integer.toString(syncRemainingTime),
				state, replicationId);
	}

}
