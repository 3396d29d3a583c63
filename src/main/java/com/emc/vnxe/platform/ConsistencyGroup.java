/*
 * Presents one LUN group and its replication session through the consistency-group interface,
 * turning each call into calls on the lun group, checkpoint, replication-session, host and
 * initiator services. Replication queries first call update on the session service and then read
 * the session from a shared singleton repository, returning a default when no session is found.
 * Failover, sync and start delegate to the session service after state or role checks. Snapshots
 * are created and found through the checkpoint service and returned as ConsistencyGroupSnapshot
 * objects, while host access is kept as a comma-separated host string on the LUN group.
 */
package com.emc.vnxe.platform;

import com.emc.sra.exception.CommandRunOnWrongSiteException;
import com.emc.sra.platform.IConsistencyGroup;
import com.emc.sra.platform.ISnapshot;
import com.emc.sra.platform.ReadWriteState;
import com.emc.sra.platform.ReplicationRole;
import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.platform.SyncState;
import com.emc.sra.platform.exception.AlreadyFailedOverException;
import com.emc.sra.platform.exception.DeleteSnapshotFailedException;
import com.emc.sra.platform.exception.DeviceAlreadyGrantedException;
import com.emc.sra.platform.exception.FailoverFailedException;
import com.emc.sra.platform.exception.GrantDeviceToHostFailedException;
import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.RestoreSnapshotFailedException;
import com.emc.sra.platform.exception.SnapshotCreationFailedException;
import com.emc.sra.platform.exception.SnapshotNotFoundException;
import com.emc.sra.platform.exception.StartReplicationFailedException;
import com.emc.sra.platform.exception.StopReplicationFailedException;
import com.emc.vnxe.platform.checkpoint.Checkpoint;
import com.emc.vnxe.platform.checkpoint.CheckpointService;
import com.emc.vnxe.platform.host.HostService;
import com.emc.vnxe.platform.initiator.HashMapInitiatorRepository;
import com.emc.vnxe.platform.initiator.Initiator;
import com.emc.vnxe.platform.initiator.InitiatorRepository;
import com.emc.vnxe.platform.initiator.InitiatorService;
import com.emc.vnxe.platform.lungroup.HashMapLunGroupRepository;
import com.emc.vnxe.platform.lungroup.LunGroupRepository;
import com.emc.vnxe.platform.lungroup.LunGroupService;
import com.emc.vnxe.platform.replication.HashMapReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSession;
import com.emc.vnxe.platform.replication.ReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSessionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ConsistencyGroup implements IConsistencyGroup {
  private static Logger logger = Logger.getLogger(ConsistencyGroup.class);
  private final String lunGroupId;
  private final String replicationSessionId;
  private final LunGroupService lunGroupService;
  private final CheckpointService checkpointService;
  private final ReplicationSessionService replicationSessionService;
  private final HostService hostService;
  private final InitiatorService initiatorService;
  private final LunGroupRepository lunGroupRepository;
  private final ReplicationSessionRepository replicationSessionRepository;
  private final InitiatorRepository initiatorRepository;

  public ConsistencyGroup(
      String lunGroupId,
      String replicationSessionId,
      LunGroupService lunGroupService,
      CheckpointService checkpointService,
      ReplicationSessionService replicationSessionService,
      HostService hostService,
      InitiatorService initiatorService) {
    this.lunGroupId = lunGroupId;
    this.replicationSessionId = replicationSessionId;
    this.lunGroupService = lunGroupService;
    this.checkpointService = checkpointService;
    this.replicationSessionService = replicationSessionService;
    this.hostService = hostService;
    this.initiatorService = initiatorService;

    // Repositories come from singleton getInstance calls rather than parameters, so every
    // ConsistencyGroup reads the same lun group, session and initiator data.
    lunGroupRepository = HashMapLunGroupRepository.getInstance();
    replicationSessionRepository = HashMapReplicationSessionRepository.getInstance();
    initiatorRepository = HashMapInitiatorRepository.getInstance();
  }

  /**
   * Refuses to act when the session already reports failed over or an active source; each of those
   * two checks refreshes the session on its own. A false result from the session service becomes
   * FailoverFailedException, so a normal return is always true.
   */
  @Override
  public boolean failover() throws AlreadyFailedOverException, FailoverFailedException {
    if (isFailedOver() || isReplicationActive()) {
      String description = "Session " + replicationSessionId + " already failed over";
      String fixHint = "No action was taken to affect the state of this session";
      throw new AlreadyFailedOverException(description, fixHint);
    }

    // attempt failover action on non-failed over session
    if (!replicationSessionService.failover(replicationSessionId)) {
      String decription = "Unable to failover session " + replicationSessionId;
      String fixHint = "Please check the logs for more details";
      throw new FailoverFailedException(decription, fixHint);
    }

    return true;
  }

  @Override
  public String getId() {
    return lunGroupId;
  }

  /**
   * Takes the first element of each pair when the local role is SOURCE and the second otherwise,
   * e.g. pairs [a,b] and [c,d] give [a, c] on the source and [b, d] elsewhere. Returns null, not
   * an empty list, when no session is found or it has no pairs; a non-null result is unmodifiable.
   */
  @Override
  public List<String> getMirroredLuns() {
    // update is called before the lookup so the session read from the repository follows it; the
    // same order is kept in every replication query below.
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    ArrayList<String[]> elementPairs = null;
    ArrayList<String> luns = new ArrayList<String>();

    if (null != replicationSession) {
      elementPairs = replicationSession.elementPairs();
      if (elementPairs != null && elementPairs.size() > 0) {
        for (String[] elementPair : elementPairs) {
          // replicationRole() refreshes and looks up the session again for every pair.
          if (replicationRole() == ReplicationRole.SOURCE) {
            luns.add(elementPair[0]);
          } else {
            luns.add(elementPair[1]);
          }
        }
        return Collections.unmodifiableList(luns);
      }
    }

    return null;
  }

  @Override
  public String getName() {
    return lunGroupRepository.getLunGroupById(lunGroupId).name();
  }

  /**
   * Always a new empty map; no settings are reported.
   */
  @Override
  public Map<String, String> getReplicationSettings() {
    return new HashMap<String, String>();
  }

  /**
   * Reports 0 when no session is found, so 0 can mean either no progress or no session.
   */
  @Override
  public int getSyncProgress() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    int progress = 0;

    if (null != replicationSession) {
      progress = replicationSession.syncProgress();
    }

    return progress;
  }

  /**
   * Reports 0 when no session is found.
   */
  @Override
  public int getSyncRemainingTime() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    int time = 0;

    if (null != replicationSession) {
      time = replicationSession.syncRemainingTime();
    }

    return time;
  }

  /**
   * Returns null when no session is found.
   */
  @Override
  public SyncState getSyncStatus() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    SyncState state = null;

    if (null != replicationSession) {
      state = replicationSession.syncState();
    }

    return state;
  }

  /**
   * Returns the session's destination resource, or the session id itself when no session is found.
   */
  @Override
  public String getTargetKey() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);

    if (replicationSession != null) {
      return replicationSession.destinationResource();
    }

    return replicationSessionId;
  }

  /**
   * false when no session is found; the result is logged at info level.
   */
  @Override
  public boolean isFailedOver() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    boolean isFailedOver = false;

    if (null != replicationSession) {
      isFailedOver = replicationSession.isFailedOver();
    }
    logger.info(String.format("lunGroup[%s] isFailedOver[%s]", lunGroupId, isFailedOver));

    return isFailedOver;
  }

  /**
   * Reports the session's active-source flag, false when no session is found.
   */
  @Override
  public boolean isReplicationActive() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    boolean isActive = false;

    if (null != replicationSession) {
      isActive = replicationSession.isActiveSource();
    }
    logger.info(String.format("lunGroup[%s] isReplicationActive[%s]", lunGroupId, isActive));

    return isActive;
  }

  @Override
  public boolean isTestFailedOver() {
    // NO TEST FAILOVER for VNXe
    return false;
  }

  /**
   * A MakeDeviceReadOnlyFailedException is printed and turned into false instead of reaching the
   * caller.
   */
  @Override
  public boolean makeGroupReadonly() {
    try {
      return lunGroupService.makeLunReadOnly(lunGroupId);
    } catch (MakeDeviceReadOnlyFailedException e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public boolean makeGroupWriteable() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * Always returns false and does nothing.
   */
  @Override
  public boolean prepareRestoreSnapshot() throws RestoreSnapshotFailedException {
    return false;
  }

  /**
   * The protocol is fixed at FC for every group.
   */
  @Override
  public StorageProtocol protocol() {
    return StorageProtocol.FC;
  }

  /**
   * Refreshes the lun group first, then reports READ_ONLY when no host has access or the group is
   * a replication destination, and WRITEABLE otherwise.
   */
  @Override
  public ReadWriteState readWriteState() {
    lunGroupService.update(lunGroupId);

    if (hasNoAccessToHosts() || isReplicationDestination()) {
      return ReadWriteState.READ_ONLY;
    } else {
      return ReadWriteState.WRITEABLE;
    }
  }

  public boolean isReplicationDestination() {
    boolean isReplicationDestination =
        lunGroupRepository.getLunGroupById(lunGroupId).isReplicationDestination();
    logger.info(
        String.format("lunGroup[%s] isReplicationDestination[%s]", lunGroupId, isReplicationDestination));

    return isReplicationDestination;
  }

  private boolean hasNoAccessToHosts() {
    if (getHostAccessList().isEmpty()) {
      return true;
    }

    return false;
  }

  /**
   * Splits the group's comma-separated host string, e.g. "h1,h2" gives [h1, h2]; an empty string
   * gives an empty list, which is what hasNoAccessToHosts tests. The list comes from Arrays.asList
   * and is fixed-size.
   */
  public List<String> getHostAccessList() {
    String[] split = {};
    String hostString = lunGroupRepository.getLunGroupById(lunGroupId).getLunHosts();
    if (!hostString.isEmpty()) {
      split = hostString.split(",");
    }

    return Arrays.asList(split);
  }

  /**
   * Maps the session's local role: exactly "Source" gives SOURCE, any other non-null value gives
   * DESTINATION, and a missing session or role gives null.
   */
  @Override
  public ReplicationRole replicationRole() {
    replicationSessionService.update(replicationSessionId);
    ReplicationSession replicationSession =
        replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
    String localRole = null;
    ReplicationRole role = null;

    if (null != replicationSession) {
      localRole = replicationSession.localRole();
    }

    if (null != localRole) {
      // The match is case-sensitive, so "source" would map to DESTINATION.
      if (localRole.equals("Source")) {
        role = ReplicationRole.SOURCE;
      } else {
        role = ReplicationRole.DESTINATION;
      }
    }

    return role;
  }

  /**
   * replicationSettings is not read; reverse chooses between startReverse and start, and the
   * service's boolean is returned.
   */
  @Override
  public boolean startReplication(boolean reverse, Map<String, String> replicationSettings)
      throws StartReplicationFailedException {
    if (reverse) {
      return replicationSessionService.startReverse(replicationSessionId);
    } else {
      return replicationSessionService.start(replicationSessionId);
    }
  }

  @Override
  public boolean stopReplication() throws StopReplicationFailedException {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   * Sync runs only for a null role, SOURCE or DEMOTED_SOURCE; any other role throws
   * CommandRunOnWrongSiteException.
   */
  @Override
  public SyncState synchronize() {
    ReplicationRole role = replicationRole();

    if (null == role
        || role.equals(ReplicationRole.SOURCE)
        || role.equals(ReplicationRole.DEMOTED_SOURCE)) {
      return replicationSessionService.sync(replicationSessionId);
    } else {
      throw new CommandRunOnWrongSiteException();
    }
  }

  /**
   * Searches the checkpoints containing snapId and returns the first whose parent is this lun
   * group and that matches the identifier; when none does, SnapshotNotFoundException is thrown.
   */
  public ISnapshot getSnapshot(String snapId) throws SnapshotNotFoundException {
    List<Checkpoint> checkpoints = checkpointService.getCheckpointsContainingIdentifier(snapId);
    for (Checkpoint cp : checkpoints) {
      if (cp.getParentResource().equals(lunGroupId)) {
        if (cp.matchesIdentifier(snapId)) {
          return new ConsistencyGroupSnapshot(
              cp.getId(), lunGroupService, checkpointService, hostService, lunGroupId);
        }
      }
    }
    String description = String.format("Unable to find snapshot identified by %s", snapId);
    String fixHint = "Verify snapshot exists";
    throw new SnapshotNotFoundException(description, fixHint);
  }

  /**
   * Creates the checkpoint, then calls addCheckpointToRepository for the group before wrapping the
   * new checkpoint id.
   */
  public ISnapshot createSnapshot(String snapName) throws SnapshotCreationFailedException {
    String checkpointId = checkpointService.createCheckpoint(lunGroupId, snapName);
    checkpointService.addCheckpointToRepository(lunGroupId);
    return new ConsistencyGroupSnapshot(
        checkpointId, lunGroupService, checkpointService, hostService, lunGroupId);
  }

  /**
   * A false result from deleteCheckpoint becomes DeleteSnapshotFailedException.
   */
  public void deleteSnapshot(String snapId) throws DeleteSnapshotFailedException {
    if (!checkpointService.deleteCheckpoint(snapId)) {
      throw new DeleteSnapshotFailedException(snapId, "Failed to delete checkpoint.");
    }
  }

  /**
   * Wraps the single WWN in a list so both paths go through grantDeviceToHosts.
   */
  public boolean grantDeviceToHost(String wwn)
      throws DeviceAlreadyGrantedException, GrantDeviceToHostFailedException {
    return grantDeviceToHosts(new ArrayList<String>(Arrays.asList(wwn)));
  }

  /**
   * Starts from the group's current host list, adds the host of each WWN found in the initiator
   * repository unless it is already present, and writes the joined list back. E.g. current "h1"
   * with WWNs on h1 and h2 gives "h1,h2"; WWNs with no initiator are skipped.
   */
  public boolean grantDeviceToHosts(List<String> wwns)
      throws DeviceAlreadyGrantedException, GrantDeviceToHostFailedException {
    String hostsString = "";
    // The initiator repository is loaded before the WWN lookups that read it.
    initiatorService.loadInitiatorRepository();
    List<String> hosts = new ArrayList<>();
    hosts.addAll(Arrays.asList(lunGroupService.getLunGroupHosts(lunGroupId).split(",")));

    for (String wwn : wwns) {
      Initiator initiator = initiatorRepository.getInitiatorByWwn(wwn);
      if (null != initiator) {
        if (!hosts.contains(initiator.getHost())) {
          hosts.add(initiator.getHost());
        }
      }
    }

    // The first host sets the string and later ones are appended after a comma, so there is no
    // leading comma.
    for (String host : hosts) {
      if (!hostsString.isEmpty()) {
        hostsString += "," + host;
      } else {
        hostsString = host;
      }
    }
    return lunGroupService.setLunHosts(lunGroupId, hostsString);
  }
}
