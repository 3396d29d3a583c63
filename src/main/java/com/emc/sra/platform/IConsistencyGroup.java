/*
 * Interface for a group of replicated LUNs handled as one unit: it reports names, IDs, role,
 * read/write state and sync progress, and runs failover, stop and start of replication, restore
 * preparation, and switching between read-only and writeable.
 */
package com.emc.sra.platform;

import com.emc.sra.platform.exception.AlreadyFailedOverException;
import com.emc.sra.platform.exception.FailoverFailedException;
import com.emc.sra.platform.exception.RestoreSnapshotFailedException;
import com.emc.sra.platform.exception.StartReplicationFailedException;
import com.emc.sra.platform.exception.StopReplicationFailedException;

import java.util.List;
import java.util.Map;

public interface IConsistencyGroup {
	// TODO: various getters describing target(s?)...
	// TODO: get connectivity (array identity)
	String getName();

	// Opaque target key, for array calls that take keys instead of IDs.
	String getTargetKey();

	String getId();
	
	/**
	 * Each role maps to a ReadWriteState through ReplicationRole.state(), which can be compared
	 * with readWriteState().
	 */
	ReplicationRole replicationRole();
	boolean isFailedOver();
	boolean isTestFailedOver(); // TODO: TEST_FAILED_OVER external/internal use?
	ReadWriteState readWriteState();
	StorageProtocol protocol();

	List<String> getMirroredLuns ();

	SyncState synchronize ();
	int getSyncProgress ();
	SyncState getSyncStatus ();
	int getSyncRemainingTime ();

	/**
	 * Failure arrives as an exception, with a separate type for a group that is already failed
	 * over.
	 */
	boolean failover() throws AlreadyFailedOverException, FailoverFailedException;
	boolean stopReplication() throws StopReplicationFailedException;
	/**
	 * The force flag and settings map are handed to the implementation; getReplicationSettings
	 * returns a map of the same shape.
	 */
	boolean startReplication(boolean force, Map<String, String> protectSettings) throws StartReplicationFailedException;

	boolean prepareRestoreSnapshot() throws RestoreSnapshotFailedException;
	boolean isReplicationActive();

	boolean makeGroupReadonly ();
	boolean makeGroupWriteable ();
	
        Map<String, String> getReplicationSettings();

}
