/*
 * Represents one checkpoint of a LUN group as a snapshot, holding only the checkpoint id and the
 * group id. Each attribute read fetches the checkpoint again from the checkpoint service, and the
 * group comes from the singleton lun group repository. Granting merges initiators into the group's
 * snapshot host list and promotes the checkpoint, while denying demotes it and clears that list.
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
import com.emc.vnxe.platform.lungroup.HashMapLunGroupRepository;
import com.emc.vnxe.platform.lungroup.LunGroup;
import com.emc.vnxe.platform.lungroup.LunGroupRepository;
import com.emc.vnxe.platform.lungroup.LunGroupService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsistencyGroupSnapshot implements ISnapshot {
  private final String checkpointId;
  private final String lunGroupId;
  private final CheckpointService checkpointService;
  private final LunGroupService lunGroupService;
  private final LunGroupRepository lunGroupRepository;
  private final HostService hostService;

  public ConsistencyGroupSnapshot(
      String checkpointId,
      LunGroupService lunGroupService,
      CheckpointService checkpointService,
      HostService hostService,
      String lunGroupId) {
    this.checkpointId = checkpointId;
    this.lunGroupService = lunGroupService;
    this.checkpointService = checkpointService;
    this.hostService = hostService;
    this.lunGroupId = lunGroupId;

    lunGroupRepository = HashMapLunGroupRepository.getInstance();
  }

  /**
   * Casts the injected service to CheckpointServiceImpl, so this works only with that
   * implementation; any other type throws ClassCastException.
   */
  public List<Checkpoint> getMemberCheckpoints() {
    return ((CheckpointServiceImpl) checkpointService).getCheckpointsBySnapGroupId(checkpointId);
  }

  @Override
  public String retreiveAttribute(Attribute key) {
    switch (key) {
      case SNAPSHOT_ID:
        return getSnapshotId();

      // Recovery point ids are the checkpoint name with an rp- prefix, e.g. name snap1 gives
      // rp-snap1.
      case RECOVERY_POINT_ID:
        return String.format("rp-%s", getSnapshotName());

      case SNAPSHOT_TIMESTAMP:
        return String.valueOf(getSnapshotCreationTime());

      // Empty until the checkpoint is promoted; after that, the checkpoint's attach details when
      // the lun group exists.
      case SNAPSHOT_UUID:
        if (!isPromoted()) {
          return "";
        }
        LunGroup lunGroup = lunGroupRepository.getLunGroupById(lunGroupId);
        if (lunGroup != null) {
          return checkpointService.getCheckpointById(checkpointId).getAttachDetails();
        }
        // without a LUN group the recovery point id is reported instead
        return String.format("rp-%s", getSnapshotName());

      default:
        return "";
    }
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

  /**
   * Returns false without changes when the lun group is missing. The merged host list is written
   * even if promotion then fails, and the result is true only when both the host update and the
   * promotion succeed; with a null checkpoint id it is false.
   */
  @Override
  public boolean grantSnapshotToHosts(List<String> initiators)
      throws SnapshotAlreadyGrantedException, GrantSnapshotToHostFailedException {

    LunGroup lunGroup = lunGroupRepository.getLunGroupById(lunGroupId);
    if (lunGroup == null) {
      return false;
    }
    String hostString = lunGroup.getSnapHosts();

    hostString = HostString.mergeHostAccessLists(hostService, hostString, initiators);

    boolean setSnapHostsResult = lunGroupService.setSnapHosts(lunGroupId, hostString);

    boolean promoteCheckpointResult = false;
    if (this.checkpointId != null) {
      promoteCheckpointResult = checkpointService.promoteCheckpoint(this.checkpointId);
      // Registers the checkpoint in the repository by id whatever the promotion returned.
      this.checkpointService.addCheckpointToRepositoryById(this.checkpointId);
    }
    return setSnapHostsResult && promoteCheckpointResult;
  }

  /**
   * Demotion runs first, and the snapshot host list is cleared even if demotion fails; the result
   * is true only when both succeed.
   */
  @Override
  public boolean denyAccessToAllHosts() throws DenyAccessToAllHostsFailedException {
    boolean snapDemotion = checkpointService.demoteCheckpoint(checkpointId);
    boolean snapAccess = lunGroupService.setSnapHosts(lunGroupId, "");
    return snapDemotion && snapAccess;
  }

  private String getSnapshotId() {
    return checkpointService.getCheckpointById(checkpointId).getId();
  }

  private String getSnapshotName() {
    return checkpointService.getCheckpointById(checkpointId).getName();
  }

  private long getSnapshotCreationTime() {
    return checkpointService.getCheckpointById(checkpointId).getCreationTime();
  }
}
