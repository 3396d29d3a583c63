/*
 * Exposes one checkpoint of a file system as an ISnapshot, keeping only ids and asking
 * CheckpointService for the checkpoint on every attribute or state query. Granting merges
 * initiators into the parent file system's root host list and then promotes the checkpoint and
 * registers it in the repository by id. Denying demotes the checkpoint and removes the file
 * system's root hosts. The file system is read from the shared singleton repository.
 */
package com.emc.vnxe.platform;

import com.emc.sra.platform.ISnapshot;
import com.emc.sra.platform.exception.DenyAccessToAllHostsFailedException;
import com.emc.sra.platform.exception.GrantSnapshotToHostFailedException;
import com.emc.sra.platform.exception.SnapshotAlreadyGrantedException;
import com.emc.vnxe.platform.checkpoint.CheckpointService;
import com.emc.vnxe.platform.filesystem.FileSystem;
import com.emc.vnxe.platform.filesystem.FileSystemRepository;
import com.emc.vnxe.platform.filesystem.FileSystemService;
import com.emc.vnxe.platform.filesystem.HashMapFileSystemRepository;
import com.emc.vnxe.platform.host.HostService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NfsDeviceSnapshot implements ISnapshot {

    /**
     * Only ids are held and no checkpoint data is cached, so each query reflects the service's
     * current state for this checkpoint.
     */
    private String checkpointId;
    private String fileSystemId;
    private CheckpointService checkpointService;
    private FileSystemService fileSystemService;
    private FileSystemRepository fileSystemRepository;
    private HostService hostService;

    public NfsDeviceSnapshot(String checkpointId, FileSystemService fileSystemService, CheckpointService checkpointService,
            HostService hostService, String fileSystemId) {
        this.checkpointId = checkpointId;
        this.fileSystemService = fileSystemService;
        this.checkpointService = checkpointService;
        this.hostService = hostService;
        this.fileSystemId = fileSystemId;
        this.fileSystemRepository = HashMapFileSystemRepository.getInstance();
    }

    @Override
    public String retreiveAttribute(Attribute key) {
        String retreiveIdentifier = "";
        switch (key) {
            case SNAPSHOT_ID:
                retreiveIdentifier = getSnapshotId();
                break;
            case SNAPSHOT_UUID:
                // An unpromoted checkpoint yields an empty string; once promoted, the value is the
                // export path built from the checkpoint's attach details when the file system
                // exists.
                if (isPromoted()) {
                    FileSystem fs = fileSystemRepository.getFileSystemById(fileSystemId);
                    if (null != fs) {

                        retreiveIdentifier = ExportPath.build(this.checkpointService.getCheckpointById(this.checkpointId).getAttachDetails());
                    } else {
                        // Without a file system the recovery point id is reported instead
                        retreiveIdentifier = String.format("rp-%s", getSnapshotName());
                    }
                }
                break;
            case RECOVERY_POINT_ID:
                // A checkpoint named "fs_1_nightly" gives "rp-fs_1_nightly".
                retreiveIdentifier = String.format("rp-%s", getSnapshotName());
                break;
            case SNAPSHOT_TIMESTAMP:
                // The creation time is returned as a decimal string, and the default branch that
                // follows ends the switch.
                retreiveIdentifier = String.valueOf(getSnapshotCreationTime());
            default:
                break;
        }

        return retreiveIdentifier;
    }

    @Override
    public boolean isPromoted() {
        return this.checkpointService.getCheckpointById(checkpointId).isPromoted();
    }

    @Override
    public boolean matchesFilter(String filterString) {
        return this.checkpointService.getCheckpointById(checkpointId).matchesIdentifier(filterString);
    }

    @Override
    public boolean grantSnapshotToHost(String initiator) throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException {
        return grantSnapshotToHosts(new ArrayList<String>(Arrays.asList(new String[]{initiator})));
    }

    @Override
    public boolean grantSnapshotToHosts(List<String> initiators) throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException {

        // Host access is granted on the parent file system's root hosts; the result of
        // setRootHosts is not checked, and true is returned once it has been called.
        FileSystem fs = fileSystemRepository.getFileSystemById(fileSystemId);
        // When the parent file system is missing, false is returned before any host change,
        // promotion or repository update.
        if (null == fs) {
            return false;
        }
        String hostString = fs.getRootHostAccess();
        hostString = HostString.mergeHostAccessLists(hostService, hostString, initiators);
        fileSystemService.setRootHosts(fileSystemId, hostString);

        // Promotion and repository registration run only after the root hosts are written, and
        // both are skipped when no checkpoint id is set.
        if (checkpointId != null) {
            this.checkpointService.promoteCheckpoint(checkpointId);
            this.checkpointService.addCheckpointToRepositoryById(checkpointId);
        }

        return true;
    }

    @Override
    public boolean denyAccessToAllHosts() throws DenyAccessToAllHostsFailedException {
        // The checkpoint is demoted first, and the returned value comes only from removing the
        // file system's root hosts.
        this.checkpointService.demoteCheckpoint(checkpointId);
        return this.fileSystemService.removeRootHosts(fileSystemId);
    }

    private String getSnapshotId() {
        // The id comes from the looked-up checkpoint rather than the stored field, so this call
        // depends on the lookup succeeding.
        return this.checkpointService.getCheckpointById(this.checkpointId).getId();

    }

    private String getSnapshotName() {
        return this.checkpointService.getCheckpointById(this.checkpointId).getName();

    }

    private long getSnapshotCreationTime() {
        return this.checkpointService.getCheckpointById(this.checkpointId).getCreationTime();

    }
}
