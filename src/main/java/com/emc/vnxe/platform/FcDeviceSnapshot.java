/*
 * Wraps one checkpoint id, together with the id of the LUN it was taken from, as an ISnapshot.
 * Most reads go back to checkpointService.getCheckpointById each time, so no checkpoint state is
 * cached in the object. Granting merges resolved host ids into the LUN's snapshot host list and
 * then promotes the checkpoint; denying demotes it and clears that list.
 */
package com.emc.vnxe.platform;

import com.emc.sra.platform.ISnapshot;
import com.emc.sra.platform.exception.DenyAccessToAllHostsFailedException;
import com.emc.sra.platform.exception.GrantSnapshotToHostFailedException;
import com.emc.sra.platform.exception.SnapshotAlreadyGrantedException;
import com.emc.vnxe.platform.checkpoint.Checkpoint;
import com.emc.vnxe.platform.checkpoint.CheckpointService;
import com.emc.vnxe.platform.checkpoint.CheckpointServiceImpl;
import com.emc.vnxe.platform.host.HostService;
import com.emc.vnxe.platform.lun.HashMapLunRepository;
import com.emc.vnxe.platform.lun.Lun;
import com.emc.vnxe.platform.lun.LunRepository;
import com.emc.vnxe.platform.lun.LunService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FcDeviceSnapshot implements ISnapshot {

    private final String checkpointId;
    private final String lunId;
    private final CheckpointService checkpointService;
    private final LunService lunService;
    private final LunRepository lunRepository;
    private final HostService hostService;

    public FcDeviceSnapshot(String checkpointId, LunService lunService, CheckpointService checkpointService,HostService hostService,String lunId) {
        this.checkpointId = checkpointId;
        this.lunService = lunService;
        this.checkpointService = checkpointService;
        this.hostService = hostService;
        this.lunId=lunId;
        // The LUN repository comes from getInstance rather than the constructor, matching how
        // FcDevice obtains it.
        this.lunRepository =HashMapLunRepository.getInstance();
    }

    @Override
    public String retreiveAttribute(Attribute key) {
        switch (key) {
            case SNAPSHOT_ID:
                return getSnapshotId();
            case SNAPSHOT_UUID:
            	Lun lun=lunRepository.getLunById(lunId);
            	// When the LUN is absent from the repository the UUID is an empty string rather
            	// than the recovery-point fallback.
            	if(null !=lun)
            	{
            		// Standalone and LUN-group checkpoints give their own attach details, but only
            		// once promoted.
            		if(lun.isStandaloneLUN() || lun.isLUNGroupMember())
            		{
            			if(isPromoted())
            			{
            				return checkpointService.getCheckpointById(checkpointId).getAttachDetails();
            			}
                    }
            		else if(lun.isVMFSBlockDatastore()) {
                            // A VMFS datastore uses the first checkpoint of the snap group named
                            // by checkpointId, and that checkpoint's promotion, not this one's.
                            if (getMemberCheckpoints().isPromoted()) {
                                return getMemberCheckpoints().getAttachDetails();
                            }
                    	
                    }
            	}
            	else
            	{
            		return "";
            	}
                // An unpromoted checkpoint, or a LUN of none of the three kinds, breaks out here
                // and ends at the "rp-" fallback after the switch.
                break;
            case RECOVERY_POINT_ID:
                // For a checkpoint named "daily" this gives "rp-daily", the same text the UUID
                // fallback produces.
                return String.format("rp-%s", getSnapshotName());
            case SNAPSHOT_TIMESTAMP:
                return String.valueOf(getSnapshotCreationTime());
            default:
                return "";
        }

        // an unpromoted snapshot falls back to its recovery point id
        return String.format("rp-%s", getSnapshotName());
    }
    public Checkpoint getMemberCheckpoints()
    {
    	// The cast requires the service to be a CheckpointServiceImpl, else ClassCastException,
    	// and get(0) throws IndexOutOfBoundsException when the group has no checkpoints.
    	return ((CheckpointServiceImpl)checkpointService).getCheckpointsBySnapGroupId(checkpointId).get(0);
    }

    @Override
    public boolean isPromoted() {
        return checkpointService.getCheckpointById(checkpointId).isPromoted();
    }

    @Override
    public boolean matchesFilter(String filterString) {
        return checkpointService.getCheckpointById(checkpointId).matchesIdentifier(filterString);
    }

    @Override
    public boolean grantSnapshotToHost(String initiator)
            throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException {
        return grantSnapshotToHosts(new ArrayList<String>(Arrays.asList(initiator)));
    }

    @Override
    public boolean grantSnapshotToHosts(List<String> initiators)
            throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException {
    	String hostString = lunRepository.getLunById(lunId).getSnapHosts();
        // Existing snapshot hosts and the new initiators are resolved to host ids and merged;
        // entries that resolve to no host drop out of the written string.
        hostString = HostString.mergeHostAccessLists(hostService,hostString, initiators);
        // Snapshot hosts are written before promotion, so they stay set even when promotion fails
        // or checkpointId is null.
        boolean setSnapHostsResult = lunService.setSnapHosts(lunId, hostString);
        boolean promoteCheckpointResult = false;
        if (checkpointId != null) {
            promoteCheckpointResult = checkpointService.promoteCheckpoint(checkpointId);
            checkpointService.addCheckpointToRepositoryById(checkpointId);
        }
        // With a null checkpointId, promoteCheckpointResult stays false, so the method returns
        // false even though the host list was written.
        return (setSnapHostsResult && promoteCheckpointResult);
    }
    @Override
    public boolean denyAccessToAllHosts() throws DenyAccessToAllHostsFailedException {
    	    // Both steps always run, since each result is stored before they are combined, and an
    	    // empty string clears all snapshot hosts.
    	    boolean snapDemotion = checkpointService.demoteCheckpoint(checkpointId);
    	    boolean snapAccess = lunService.setSnapHosts(lunId, "");
    	    return (snapDemotion && snapAccess);
    }
    private String getSnapshotId() {
        return checkpointService.getCheckpointById(checkpointId).getId();
    }

    private String getSnapshotName() {
        return (checkpointService.getCheckpointById(checkpointId).getName());
    }

    private long getSnapshotCreationTime() {
        return (checkpointService.getCheckpointById(checkpointId).getCreationTime());
    }
}
