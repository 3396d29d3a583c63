/*
 * Interface for a single replicated storage device, covering replication like IConsistencyGroup
 * and adding snapshot and host-masking operations. Callers read attributes and replication state,
 * manage named snapshots, grant or deny host access, switch read/write state, and stop, start or
 * fail over replication. Each state-changing operation signals failure with its own exception
 * type. A restore is started with restoreSnapshot and checked later with
 * isRestoreSnapshotCompleted, using the same snapshot name.
 */
package com.emc.sra.platform;

import com.emc.sra.platform.exception.AlreadyFailedOverException;
import com.emc.sra.platform.exception.DeleteSnapshotFailedException;
import com.emc.sra.platform.exception.DenyDeviceToHostFailedException;
import com.emc.sra.platform.exception.DeviceAlreadyGrantedException;
import com.emc.sra.platform.exception.FailoverFailedException;
import com.emc.sra.platform.exception.GrantDeviceToHostFailedException;
import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;
import com.emc.sra.platform.exception.RestoreSnapshotFailedException;
import com.emc.sra.platform.exception.SnapshotCreationFailedException;
import com.emc.sra.platform.exception.SnapshotNotFoundException;
import com.emc.sra.platform.exception.StartReplicationFailedException;
import com.emc.sra.platform.exception.StopReplicationFailedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IStorageDevice
{
    enum Attribute {
	    DEVICE_ID,
	    UUID,
	    NAME,
	    TARGET_DEVICE_KEY
    }
    /**
     * Returns the value for one Attribute key as a string, such as the device ID or the target
     * device key.
     */
    String retreiveAttribute (Attribute attribute);

    // replication attributes
    ReplicationRole replicationRole();
    ReadWriteState readWriteState();
    StorageProtocol protocol();
    boolean isFailedOver();

    // snapshot creation, retrieval & deletion
    ArrayList<ISnapshot> getSnapshots();	
    SyncState synchronize();
    int getSyncProgress();
    SyncState getSyncStatus();
    int getSyncRemainingTime();
    /**
     * Snapshots are addressed by name; the same name is later passed to getSnapshot,
     * deleteSnapshot and restoreSnapshot.
     */
    ISnapshot createSnapshot(String pitName) throws SnapshotCreationFailedException;

    ISnapshot getSnapshot(String pitName) throws SnapshotNotFoundException;
    void deleteSnapshot(String pitName) throws DeleteSnapshotFailedException;

    /**
     * Reports a lack of space as a MissingPrerequisite that carries a description and a fix hint.
     */
    MissingPrerequisite checkSpaceAvailableForSnapCreation();

    // state-changing operations
    boolean failover() throws AlreadyFailedOverException, FailoverFailedException;

    // device masking
    // TODO: create DeviceMaskingSettings, which consists of
    // lun number, deny-all-first-flag, ...
    // TODO: snap history arguments?
    boolean grantDeviceToHost (String hostId)
         throws DeviceAlreadyGrantedException, GrantDeviceToHostFailedException;

    /**
     * List form of grantDeviceToHost, with the same two exceptions.
     */
    boolean grantDeviceToHosts (List<String> hostIds)
         throws DeviceAlreadyGrantedException, GrantDeviceToHostFailedException;

    // device remasking
    // TODO: lun number argument?
    // TODO: snap history arguments?

    boolean stopReplication ()
        throws StopReplicationFailedException;

	boolean denyDeviceToHost (String hostId) throws DenyDeviceToHostFailedException;

	boolean denyDeviceToHosts (List<String> hostIds)
		 throws DenyDeviceToHostFailedException;

	/**
	 * Takes no host list and removes access for all hosts, unlike denyDeviceToHosts.
	 */
	boolean denyDeviceToAllHosts() throws DenyDeviceToHostFailedException;

	boolean makeDeviceReadOnly() throws MakeDeviceReadOnlyFailedException;
	boolean makeDeviceWriteable() throws MakeDeviceWriteableFailedException;

    List<String> getHostAccessList();
	
	/**
	 * The modifyTargetIfShared flag and the settings map are handed to the implementation;
	 * getReplicationSettings returns a map of the same String-to-String shape.
	 */
	boolean startReplication (boolean modifyTargetIfShared, Map<String,String> settings )
		 throws StartReplicationFailedException;

	boolean restoreSnapshot(String snapshotName) throws RestoreSnapshotFailedException, SnapshotNotFoundException;
	/**
	 * Checks whether the restore begun by restoreSnapshot for this snapshot name has finished.
	 */
	boolean isRestoreSnapshotCompleted (String snapshotName);
	boolean isReplicationActive();

	Map<String, String> getReplicationSettings();

}
