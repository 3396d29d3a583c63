/*
 * Presents one file system and its replication session as an NFS storage device, answering queries
 * and carrying out commands from the IStorageDevice contract. Names, export paths and root host
 * access are read from singleton repositories shared with every other instance, while changes go
 * through the injected services. isFailedOver, isReplicationActive and the sync queries call
 * replicationSessionService.update before reading session state. Snapshots are checkpoints whose
 * parent is this file system, each wrapped in an NfsDeviceSnapshot that shares this device's
 * services. Host access is kept as one comma-separated root host string, which grant and deny
 * rewrite in full through setRootHosts.
 */
package com.emc.vnxe.platform;

import com.emc.sra.exception.CommandRunOnWrongSiteException;
import com.emc.sra.platform.ISnapshot;
import com.emc.sra.platform.IStorageDevice;
import com.emc.sra.platform.MissingPrerequisite;
import com.emc.sra.platform.ReadWriteState;
import com.emc.sra.platform.ReplicationRole;
import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.platform.SyncState;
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
import com.emc.vnxe.platform.checkpoint.Checkpoint;
import com.emc.vnxe.platform.checkpoint.CheckpointService;
import com.emc.vnxe.platform.filesystem.FileSystemRepository;
import com.emc.vnxe.platform.filesystem.FileSystemService;
import com.emc.vnxe.platform.filesystem.HashMapFileSystemRepository;
import com.emc.vnxe.platform.host.HostService;
import com.emc.vnxe.platform.replication.HashMapReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSession;
import com.emc.vnxe.platform.replication.ReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSessionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NfsDevice implements IStorageDevice {

    /**
     * Key for every repository lookup and service call on the file system, and the parent resource
     * that checkpoints are matched against.
     */
    private final String fileSystemId;
    /**
     * Used as the remote session id when looking up the session, and passed as-is to every
     * replication service call.
     */
    private final String replicationSessionId;
    private final FileSystemService fileSystemService;
    private final CheckpointService checkpointService;
    private final ReplicationSessionService replicationSessionService;
    private final HostService hostService;
    private final FileSystemRepository fileSystemRepository;
    private final ReplicationSessionRepository replicationSessionRepository;

    public NfsDevice(String fileSystemId,
                     String replicationSessionId,
                     FileSystemService fileSystemService,
                     CheckpointService checkpointService,
                     ReplicationSessionService replicationSessionService,
                     HostService hostService) {
        this.fileSystemId = fileSystemId;
        this.replicationSessionId = replicationSessionId;
        this.fileSystemService = fileSystemService;
        this.checkpointService = checkpointService;
        this.replicationSessionService = replicationSessionService;
        this.hostService = hostService;
        // Both repositories come from getInstance rather than the constructor, so all devices and
        // snapshots read the same shared state.
        this.fileSystemRepository = HashMapFileSystemRepository.getInstance();
        this.replicationSessionRepository = HashMapReplicationSessionRepository.getInstance();
    }

    @Override
    public String retreiveAttribute(Attribute key) {

        // DEVICE_ID and TARGET_DEVICE_KEY return stored ids without a lookup, NAME and UUID read
        // the file system from the repository, and any other key gives an empty string.
        switch (key) {
            case DEVICE_ID:
                return fileSystemId;
            case NAME:
                return fileSystemRepository.getFileSystemById(fileSystemId).name();
            case UUID:
                return ExportPath.build(fileSystemRepository.getFileSystemById(fileSystemId).exportPath());
            case TARGET_DEVICE_KEY:
                return replicationSessionId;
            default:
                return "";
        }
    }

    /**
     * True when getHostAccessList finds no non-empty entry, which happens when the root host
     * string is empty or contains only commas.
     */
    private boolean hasNoAccessToHosts() {
        if (getHostAccessList().isEmpty())
            return true;
        return false;
    }

    @Override
    public ReplicationRole replicationRole() {
        // Reads the repository without calling update first, unlike isFailedOver, so the role
        // reflects whatever session state was last stored.
        ReplicationSession session = replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
        String localRole = null;
        ReplicationRole role = null;
        if (null != session) {
            localRole = session.localRole();
        }
        // The exact string "Source" maps to SOURCE, any other non-null role to DESTINATION, and a
        // missing session or role leaves the result null.
        if (null != localRole) {
            if (localRole.equals("Source")) {
                role = ReplicationRole.SOURCE;
            } else {
                role = ReplicationRole.DESTINATION;
            }
        }
        return role;
    }

    @Override
    public ReadWriteState readWriteState() {
        // Derived only from the root host list: at least one listed host means WRITEABLE, none
        // means READ_ONLY.
        if (hasNoAccessToHosts())
            return ReadWriteState.READ_ONLY;
        return ReadWriteState.WRITEABLE;
    }

    @Override
    public StorageProtocol protocol() {
        return StorageProtocol.NFS;
    }

    @Override
    public boolean isFailedOver() {
        // The value returned by update is not used here; the call is made before the repository
        // lookup on the next line.
        replicationSessionService.update(replicationSessionId);
        ReplicationSession session = replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
        boolean failedOver = false;
        if (null != session) {
            failedOver = session.isFailedOver();
        }
        return failedOver;
    }

    @Override
    public ArrayList<ISnapshot> getSnapshots() {
        ArrayList<ISnapshot> snapshots = new ArrayList<>();
        // All checkpoints from the service are scanned, and those whose parent resource equals the
        // repository file system's id become snapshots; none matching gives an empty list.
        List<Checkpoint> checkpoints = checkpointService.getCheckpoints();

        for (Checkpoint checkpoint : checkpoints) {
            if (checkpoint.getParentResource().equals(fileSystemRepository.getFileSystemById(fileSystemId).id())) {
                snapshots.add(new NfsDeviceSnapshot(checkpoint.getId(), this.fileSystemService, this.checkpointService, this.hostService, this.fileSystemId));
            }
        }
        return snapshots;
    }

    @Override
    public SyncState synchronize() {
        ReplicationRole role = replicationRole();
        // A null role, meaning no session or no local role, is allowed through, and only a
        // non-source role throws before any sync call is made.
        if (null != role && !role.equals(ReplicationRole.SOURCE) && !role.equals(ReplicationRole.DEMOTED_SOURCE)) {
            throw new CommandRunOnWrongSiteException();
        }
        return replicationSessionService.sync(replicationSessionId);
    }

    @Override
    public int getSyncProgress() {
        // Each of the three sync queries calls update and reads a single field from its result, so
        // every call asks the service again instead of using the repository.
        return replicationSessionService.update(replicationSessionId).syncProgress();
    }

    @Override
    public SyncState getSyncStatus() {
        return replicationSessionService.update(replicationSessionId).syncState();
    }

    @Override
    public int getSyncRemainingTime() {
        return replicationSessionService.update(replicationSessionId).syncRemainingTime();
    }

    @Override
    public ISnapshot createSnapshot(String snapshotIdentifier) throws SnapshotCreationFailedException {
        // The checkpoint name is the file system id and the identifier joined by an underscore, so
        // id "fs_1" and identifier "nightly" give "fs_1_nightly".
        String name = String.format("%s_%s", fileSystemId, snapshotIdentifier);
        String id = this.checkpointService.createCheckpoint(fileSystemId, name);
        // Called after createCheckpoint so that the repository update for this file system takes
        // place once the new checkpoint exists.
        this.checkpointService.addCheckpointToRepository(fileSystemId);
        return new NfsDeviceSnapshot(id, this.fileSystemService, this.checkpointService, this.hostService, this.fileSystemId);
    }

    @Override
    public ISnapshot getSnapshot(String snapshotIdentifier) throws SnapshotNotFoundException {

        // The service narrows candidates by identifier; the loop then requires the parent to be
        // this file system and matchesIdentifier to hold, and returns the first checkpoint that
        // passes.
        List<Checkpoint> checkpoints = this.checkpointService.getCheckpointsContainingIdentifier(snapshotIdentifier);

        for (Checkpoint checkpoint : checkpoints) {

            if (checkpoint.getParentResource().equals(fileSystemId) && checkpoint.matchesIdentifier(snapshotIdentifier)) {
                return new NfsDeviceSnapshot(checkpoint.getId(), this.fileSystemService, this.checkpointService, this.hostService, this.fileSystemId);
            }
        }

        String description = String.format("Unable to find snapshot identified by %s", snapshotIdentifier);
        String fixHint = "Verify snapshot exists";
        throw new SnapshotNotFoundException(description, fixHint);
    }

    @Override
    public void deleteSnapshot(String snapshotIdentifier) throws DeleteSnapshotFailedException {
        // The identifier goes straight to the service with no check that the checkpoint belongs to
        // this file system; a false result becomes DeleteSnapshotFailedException.
        boolean success = this.checkpointService.deleteCheckpoint(snapshotIdentifier);
        if (!success) {
            throw new DeleteSnapshotFailedException(snapshotIdentifier, "Failed to delete checkpoint.");
        }
    }

    @Override
    public MissingPrerequisite checkSpaceAvailableForSnapCreation() {
        return null;
    }

    @Override
    public boolean failover() throws AlreadyFailedOverException,
            FailoverFailedException {
        // Make sure we are not already failed over
        if (isFailedOver() || isReplicationActive()) {
            String description = String.format("Session %s already failed over", replicationSessionId);
            String fixHint = "No action was taken to affect the state of this session";
            throw new AlreadyFailedOverException(description, fixHint);
        }
        // Start the failover session
        if (!replicationSessionService.failover(replicationSessionId)) {
            String decription = String.format("Unable to failover session %s", replicationSessionId);
            String fixHint = "Please check the logs for more details";
            throw new FailoverFailedException(decription, fixHint);
        }

        return true;
    }

    @Override
    public boolean grantDeviceToHost(String initiator) throws DeviceAlreadyGrantedException,
            GrantDeviceToHostFailedException {
        // Wraps the single initiator in a list and uses the multi-host path, so both entry points
        // share the same merge logic.
        return grantDeviceToHosts(new ArrayList<>(Arrays.asList(initiator)));
    }

    @Override
    public boolean grantDeviceToHosts(List<String> initiators) throws DeviceAlreadyGrantedException,
            GrantDeviceToHostFailedException {

        String hostString = fileSystemRepository.getFileSystemById(fileSystemId).getRootHostAccess();
        // The initiators are merged into the existing root host string, so hosts that already have
        // access keep it in the string written back.
        String mergedHostString = HostString.mergeHostAccessLists(hostService, hostString, initiators);

        return fileSystemService.setRootHosts(fileSystemId, mergedHostString);
    }

    @Override
    public boolean stopReplication() throws StopReplicationFailedException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean denyDeviceToHost(String initiator) throws DenyDeviceToHostFailedException {
        return denyDeviceToHosts(new ArrayList<>(Arrays.asList(initiator)));
    }

    @Override
    public boolean denyDeviceToHosts(List<String> initiators) throws DenyDeviceToHostFailedException {
        // Reads the current root host access from the repository; the entries left after removing
        // the given initiators are what gets written back.
        String hostString = fileSystemRepository.getFileSystemById(fileSystemId).getRootHostAccess();
        // The initiators are first formatted by merging them into an empty list, so the entries to
        // remove have the same form as those stored in the host string.
        hostString = HostString.remove(hostString, HostString.mergeHostAccessLists(hostService, "", initiators));

        return fileSystemService.setRootHosts(fileSystemId, hostString);
    }

    @Override
    public boolean denyDeviceToAllHosts() throws DenyDeviceToHostFailedException {
        return false;
    }

    @Override
    public boolean makeDeviceReadOnly() throws MakeDeviceReadOnlyFailedException {
        return fileSystemService.makeFileSystemReadonly(fileSystemId);
    }

    @Override
    public boolean makeDeviceWriteable() throws MakeDeviceWriteableFailedException {
        return fileSystemService.makeFileSystemWriteable(fileSystemId);
    }

    @Override
    public List<String> getHostAccessList() {

        List<String> accessList = new ArrayList<>();
        // For example, "[hostA],[hostB]" splits into two entries and gives hostA and hostB once
        // the brackets are stripped; an empty string splits into one empty piece, which the empty
        // check skips, so the list comes back empty.
        String[] split = fileSystemRepository.getFileSystemById(fileSystemId).getRootHostAccess().split(",");

        if (split.length >= 0) {
            for (String host : split) {

                if (!host.isEmpty()) {
                    accessList.add(host.replaceAll("\\[|\\]", ""));
                }
            }
        }

        return accessList;
    }

    @Override
    public boolean startReplication(boolean reverse, Map<String, String> replicationSettings) throws StartReplicationFailedException {
        if (reverse) {
            // The reverse flag picks between the two service calls, and that call's boolean result
            // is returned unchanged.
            return replicationSessionService.startReverse(replicationSessionId);
        } else {
            return replicationSessionService.start(replicationSessionId);
        }
    }

    @Override
    public boolean restoreSnapshot(String snapshotIdentifier) throws RestoreSnapshotFailedException, SnapshotNotFoundException {

        // A false result from the service becomes RestoreSnapshotFailedException, so when the
        // method returns normally its value is true.
        boolean success = this.checkpointService.restoreCheckpoint(snapshotIdentifier);
        if (!success) {
            throw new RestoreSnapshotFailedException(snapshotIdentifier, "Failed to restore checkpoint.");
        }

        return success;
    }

    @Override
    public boolean isRestoreSnapshotCompleted(String snapshotName) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isReplicationActive() {
        // Refreshes the session through update, then reports isActiveSource from the repository; a
        // missing session counts as inactive.
        replicationSessionService.update(replicationSessionId);
        ReplicationSession session = replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);

        boolean isActive = false;
        if (null != session) {
            isActive = session.isActiveSource();
        }
        return isActive;
    }

    @Override
    public Map<String, String> getReplicationSettings() {
        return new HashMap<>();
    }

}
