/*
 * Exposes one FC LUN, keyed by lunId, through the IStorageDevice interface, answering queries from
 * LUN, replication-session and initiator repositories that it reaches through getInstance rather
 * than through its constructor. Before most replication queries it calls
 * replicationSessionService.update(replicationSessionId) and then looks the session up by that
 * same id as a remote session id; when that lookup finds no session, the role is null and the
 * failed-over and active flags are false. Snapshot operations map to checkpoints on the LUN's
 * storage resource, each wrapped in an FcDeviceSnapshot. Host access is kept on the LUN as a
 * comma-separated host-id string, which the grant and deny methods read through lunService, edit
 * using initiators found by WWN, and write back with setLunHosts.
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
import com.emc.vnxe.platform.host.HostService;
import com.emc.vnxe.platform.initiator.HashMapInitiatorRepository;
import com.emc.vnxe.platform.initiator.Initiator;
import com.emc.vnxe.platform.initiator.InitiatorRepository;
import com.emc.vnxe.platform.initiator.InitiatorService;
import com.emc.vnxe.platform.lun.HashMapLunRepository;
import com.emc.vnxe.platform.lun.LunRepository;
import com.emc.vnxe.platform.lun.LunService;
import com.emc.vnxe.platform.replication.HashMapReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSession;
import com.emc.vnxe.platform.replication.ReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSessionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class FcDevice implements IStorageDevice {

    private static Logger logger = Logger.getLogger(FcDevice.class);

    /**
     * lunId is the key for every LUN repository lookup in this class; replicationSessionId is
     * passed to the session service and also used as the remote-session key in the session
     * repository.
     */
    private final String lunId;
    private final String storageResourceId;
    private final String replicationSessionId;
    private final String type;
    private final LunService lunService;
    private final CheckpointService checkpointService;
    private final ReplicationSessionService replicationSessionService;
    private final HostService hostService;
    private final InitiatorService initiatorService;
    /**
     * The three repositories come from the static getInstance of each hash-map class, not from the
     * constructor, so tests or callers cannot swap them through construction.
     */
    private final LunRepository lunRepository;
    private final ReplicationSessionRepository replicationSessionRepository;
    private final InitiatorRepository initiatorRepository;

    public FcDevice(String lunId, String storageresourceid, String replicationSessionId, LunService lunService,
            CheckpointService checkpointService, ReplicationSessionService replicationSessionService,
            HostService hostService, InitiatorService initiatorService, String type) {
        this.lunId = lunId;
        this.storageResourceId = storageresourceid;
        this.replicationSessionId = replicationSessionId;
        this.lunService = lunService;
        this.checkpointService = checkpointService;
        this.replicationSessionService = replicationSessionService;
        this.hostService = hostService;
        this.initiatorService = initiatorService;

        lunRepository = HashMapLunRepository.getInstance();
        replicationSessionRepository = HashMapReplicationSessionRepository.getInstance();
        initiatorRepository = HashMapInitiatorRepository.getInstance();

        this.type = type;
    }

    @Override
    public String retreiveAttribute(Attribute key) {
        // DEVICE_ID needs no lookup; NAME and UUID read the LUN from the repository, with UUID
        // built by ExportPath from the LUN's wwn; any other attribute yields an empty string.
        switch (key) {
            case DEVICE_ID:
                return lunId;
            case NAME:
                return lunRepository.getLunById(lunId).name();
            case UUID:
                return ExportPath.build(lunRepository.getLunById(lunId).wwn());
            case TARGET_DEVICE_KEY:
                return getTargetKey();
            default:
                return "";
        }
    }

    /**
     * Maps this LUN to its counterpart in the replication session; falls back to the
     * replication session id when no mapping is found.
     */
    public String getTargetKey() {
    	// The session is updated through the service before the repository read below, the same
    	// order used by every replication query in this class.
    	replicationSessionService.update(replicationSessionId);
        ReplicationSession session =
                replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
        if (session != null) {
            if (isLunGroupMember() || isVMFSBlockDatastore()) {
                // Each pair is read as {source element, destination element}; for example, pairs
                // [["L1","L9"]] give "L9" to a source device with lunId "l1", since the comparison
                // ignores case, and also "L9" to a destination device with lunId "l9".
                List<String[]> lunMembers = session.elementPairs();
                for (String[] lunMember : lunMembers) {
                    if (replicationRole() == ReplicationRole.SOURCE && lunMember[0].equalsIgnoreCase(lunId)) {
                        return lunMember[1];
                    } else if (replicationRole() == ReplicationRole.DESTINATION && lunMember[1].equalsIgnoreCase(lunId)) {
                    	return lunMember[1];
                    }
                }
            }
            else if (isStandaloneLUN())
            {
            	// A standalone LUN has no pair list to search, so the whole destination resource
            	// of the session is the key.
            	return session.destinationResource();
            }
        }
        // Reached when there is no session, when the LUN is none of the three kinds, or when no
        // pair matches this LUN for its current role.
        return replicationSessionId;
    }

    private boolean hasNoAccessToHosts() {
        // getHostAccessList reads the repository as it stands; readWriteState updates the LUN
        // through lunService before calling this.
        List<String> accessList = getHostAccessList();
        if (accessList.isEmpty()) {
            // no access to hosts means read only
            return true;
        }
        return false;
    }

    @Override
    public ReplicationRole replicationRole() {
    	// Role comes only from the session's localRole; with no session, or a null localRole, the
    	// method returns null and callers must handle that.
    	replicationSessionService.update(replicationSessionId);
        ReplicationSession session =
                replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
        String localRole = null;
        ReplicationRole role = null;
        if (null != session) {
            localRole = session.localRole();
        }
        if (null != localRole) {
            // The comparison is exact and case-sensitive: "Source" gives SOURCE and any other
            // non-null text, such as "source" or "Destination", gives DESTINATION, so this method
            // never returns DEMOTED_SOURCE.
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
        // The device is read-only when either holds:
        // 1. Has no hosts available for access.
        // 2. The LUN is a replication destination.
    	lunService.update(lunId);
        // Either condition alone is enough; a LUN with hosts but marked as a replication
        // destination still reports READ_ONLY.
        if (hasNoAccessToHosts() || isReplicationDestination()) {
            return ReadWriteState.READ_ONLY;
        }
        return ReadWriteState.WRITEABLE;
    }
    
    public boolean isReplicationDestination() {
        // Reads the flag straight from the repository without an update, and logs it at info level
        // on every call.
        boolean isReplicationDestination = lunRepository.getLunById(lunId).isReplicationDestination();
        logger.info(String.format("lun[%s] isReplicationDestination[%s]", lunId, isReplicationDestination));
        return isReplicationDestination;
    }

    @Override
    public StorageProtocol protocol() {
        return StorageProtocol.FC;
    }

    @Override
    public boolean isFailedOver() {
    	replicationSessionService.update(replicationSessionId);
        ReplicationSession session =
                replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
        // With no session the device reports not failed over, which lets failover proceed past its
        // first check.
        boolean failedOver = false;
        if (null != session) {
            failedOver = session.isFailedOver();
        }
        logger.info(String.format("lun[%s] isFailedOver[%s]", lunId, failedOver));
        return failedOver;
    }

    @Override
    public ArrayList<ISnapshot> getSnapshots() {
        ArrayList<ISnapshot> snapshots = new ArrayList<ISnapshot>();

        // All checkpoints are fetched once and filtered here; only promoted ones become snapshots.
        List<Checkpoint> checkpoints = checkpointService.getCheckpoints();

        if (!isLunGroupMember()) {
            for (Checkpoint checkpoint : checkpoints) {
                // For a LUN outside a group, a checkpoint belongs to it when its parent resource
                // is the LUN's storage resource; the LUN is looked up again for every checkpoint.
                if (checkpoint.getParentResource().equals(lunRepository.getLunById(lunId).storageResource())
                        && checkpoint.isPromoted()) {
                    // lun device case
                    snapshots.add(new FcDeviceSnapshot(checkpoint.getId(), lunService, checkpointService, hostService,lunId));
                }
            }
        } else {
            // lun group case
            for (Checkpoint checkpoint : checkpoints) {
                // Inside a LUN group the storage resource is shared, so matching is by the
                // checkpoint's own LUN id instead.
                if (checkpoint.getLunId().equals(lunRepository.getLunById(lunId).id()) && checkpoint.isPromoted()) {
                    snapshots.add(new FcDeviceSnapshot(checkpoint.getId(), lunService, checkpointService, hostService,lunId));
                }
            }
        }

        return snapshots;
    }

    @Override
    public SyncState synchronize() {
    	// A null role, meaning no session or no local role, skips the site check and the sync
    	// request is still sent.
    	ReplicationRole role = replicationRole();
    	 if (null != role) {
    		 // Only SOURCE or DEMOTED_SOURCE may sync; a DESTINATION role throws
    		 // CommandRunOnWrongSiteException before anything is sent.
    		 if(!role.equals( ReplicationRole.SOURCE) && !role.equals(ReplicationRole.DEMOTED_SOURCE)){
             throw new CommandRunOnWrongSiteException();
    		 }
         }
        return replicationSessionService.sync(replicationSessionId);
    }

    @Override
    public int getSyncProgress() {
        // These three getters each trigger their own update call, so values read in separate calls
        // can come from different refreshes.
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
    public ISnapshot createSnapshot(String snapName) throws SnapshotCreationFailedException {

        // The checkpoint is created on the LUN's whole storage resource, then
        // addCheckpointToRepository is called for that resource before the new id is wrapped.
        String id = checkpointService.createCheckpoint(lunRepository.getLunById(lunId).storageResource(), snapName);
        checkpointService.addCheckpointToRepository(lunRepository.getLunById(lunId).storageResource());
        return new FcDeviceSnapshot(id, lunService, checkpointService, hostService,lunId);
    }

    @Override
    public ISnapshot getSnapshot(String snapId) throws SnapshotNotFoundException {
        // The service returns candidates by identifier; the loop then keeps only those whose
        // parent resource is this LUN's storage resource, and the first such match is returned.
        List<Checkpoint> checkpoints = checkpointService.getCheckpointsContainingIdentifier(snapId);

        for (Checkpoint checkpoint : checkpoints) {
            if (checkpoint.getParentResource().equals(lunRepository.getLunById(lunId).storageResource())
                    && checkpoint.matchesIdentifier(snapId)) {
                return new FcDeviceSnapshot(checkpoint.getId(), lunService, checkpointService, hostService,lunId);
            }
        }

        String description = String.format("Unable to find snapshot identified by %s", snapId);
        String fixHint = "Verify snapshot exists";
        // Thrown when no candidate passes both checks, including when the identifier exists only
        // on another storage resource.
        throw new SnapshotNotFoundException(description, fixHint);
    }

    @Override
    public void deleteSnapshot(String snapId) throws DeleteSnapshotFailedException {
        // A false result from the checkpoint service becomes DeleteSnapshotFailedException
        // carrying the snapshot id.
        if (!checkpointService.deleteCheckpoint(snapId)) {
            throw new DeleteSnapshotFailedException(snapId, "Failed to delete checkpoint.");
        }
    }

    @Override
    public MissingPrerequisite checkSpaceAvailableForSnapCreation() {
        return null;
    }

    @Override
    public boolean failover() throws AlreadyFailedOverException, FailoverFailedException {
    	
        // Failover runs only when the session is neither failed over nor active; each check
        // performs its own session update.
        if (!isFailedOver() && !isReplicationActive()) {
            if (!replicationSessionService.failover(replicationSessionId)) {
                String decription = "Unable to failover session " + replicationSessionId;
                String fixHint = "Please check the logs for more details";
                // A false result from the service becomes FailoverFailedException; the method
                // otherwise returns true and never returns false.
                throw new FailoverFailedException(decription, fixHint);
            }
            return true;
        }
        // This exception is also thrown when the session is not failed over but replication is
        // still active, since either condition reaches this line.
        String description = "Session " + replicationSessionId + " already failed over";
        String fixHint = "No action was taken to affect the state of this session";
        throw new AlreadyFailedOverException(description, fixHint);
    }

    @Override
    public boolean grantDeviceToHost(String wwn)
            throws DeviceAlreadyGrantedException, GrantDeviceToHostFailedException {
        // The single WWN is wrapped in a mutable list and handled by the list method, so both
        // entry points share one path.
        return grantDeviceToHosts(new ArrayList<String>(Arrays.asList(wwn)));
    }

    @Override
    public boolean grantDeviceToHosts(List<String> wwns) throws DeviceAlreadyGrantedException, GrantDeviceToHostFailedException {

        // The initiator repository is loaded once before any WWN lookup; grantDeviceToHosts relies
        // on it being filled here.
        initiatorService.loadInitiatorRepository();
        List<String> hosts = new ArrayList();
        // The current host string is split on plain commas with no trimming; an empty string
        // yields one empty entry, which the joining loop below drops when it comes first.
        hosts.addAll(Arrays.asList(lunService.getLunHosts(lunId).split(",")));
        
        // if the initiator is already in the list of hosts, then skip
        String hostsString = "";
        for (String wwn : wwns) {
            Initiator initiator = initiatorRepository.getInitiatorByWwn(wwn);
            // WWNs with no known initiator are skipped silently, and a host already in the list is
            // not added twice.
            if (null != initiator) {
                if (!hosts.contains(initiator.getHost())) {
                    hosts.add(initiator.getHost());
                }
            }
        }
		
        // Example: current hosts "" and one WWN whose initiator's host is "H2" give the list ["",
        // "H2"]; the empty entry leaves hostsString empty, so "H2" replaces it and "H2" is
        // written.
        for (String host : hosts) {
        	if (!hostsString.isEmpty()) {
                hostsString = hostsString + "," + host;
            } else {
                hostsString = host;
            }
        }
        // The whole rebuilt list replaces the LUN's host access, and the result of setLunHosts is
        // returned unchanged.
        return lunService.setLunHosts(lunId, hostsString);
    }

    @Override
    public boolean stopReplication() throws StopReplicationFailedException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean denyDeviceToHost(String wwn) throws DenyDeviceToHostFailedException {
        return denyDeviceToHosts(new ArrayList<String>(Arrays.asList(wwn)));
    }

    @Override
    public boolean denyDeviceToHosts(List<String> wwns)
            throws DenyDeviceToHostFailedException {
        // string to hold host ids, comma delimited
        String hostsString = "";
        // get the list of hosts that access this LUN
        List<String> hosts = new ArrayList<String>(Arrays.asList(
                lunService.getLunHosts(lunId).split(",")
        ));
        // remove host of wwn from list of hosts
        for (String wwn : wwns) {
            // The initiator repository is loaded again for each WWN, before each lookup.
            initiatorService.loadInitiatorRepository();
            Initiator initiator = initiatorRepository.getInitiatorByWwn(wwn);
            if (null != initiator) {
                if (hosts.contains(initiator.getHost())) {
                    // List.remove(Object) drops only the first equal entry; for example hosts
                    // "H1,H2" with a WWN on "H2" leave "H1", and removing every host writes an
                    // empty string.
                    hosts.remove(initiator.getHost());
                }
            }
        }

        // create comma delimited list string from individual host ids
        for (String host : hosts) {
            if (!hostsString.isEmpty()) {
                hostsString = hostsString + "," + host;
            } else {
                hostsString = host;
            }
        }
        // set new host access list
        return lunService.setLunHosts(lunId, hostsString);
    }

    @Override
    public boolean makeDeviceReadOnly() throws MakeDeviceReadOnlyFailedException {
        // Delegates entirely to lunService; no local state changes and no host list is touched.
        return lunService.makeLunReadOnly(lunId);
    }

    @Override
    public boolean makeDeviceWriteable() throws MakeDeviceWriteableFailedException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<String> getHostAccessList() {
        // The host string is read from the repository without an update; callers that need fresh
        // data update the LUN first, as readWriteState does.
        String hostString = lunRepository.getLunById(lunId).getLunHosts();
        
        String[] split = new String[]{};
        // The guard is needed because "".split(",") returns one empty entry, which would make
        // hasNoAccessToHosts treat a LUN with no hosts as having access.
        if (!hostString.isEmpty()) {
            split = hostString.split(",");
        }
        return Arrays.asList(split);
    }
    
    @Override
    public boolean startReplication(boolean reverse,  Map<String, String> replicationSettings)
            throws StartReplicationFailedException {
        // The replicationSettings map is not read; only the reverse flag decides between
        // startReverse and start.
        if (reverse) {
            return replicationSessionService.startReverse(replicationSessionId);
        } else {
            return replicationSessionService.start(replicationSessionId);
        }
    }

    @Override
    public boolean restoreSnapshot(String snapshotIdentifier)
            throws RestoreSnapshotFailedException, SnapshotNotFoundException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isRestoreSnapshotCompleted(String snapshotName) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isReplicationActive() {
    	replicationSessionService.update(replicationSessionId);
        ReplicationSession session =
                replicationSessionRepository.getReplicationSessionByRemoteSessionId(replicationSessionId);
        boolean isActive = false;
        if (null != session) {
            // Active means the session reports an active source; with no session the result is
            // false.
            isActive = session.isActiveSource();
        }
        logger.info(String.format("lun[%s] isReplicationActive[%s]", lunId, isActive));
        return isActive;
    }

    @Override
    public Map<String, String> getReplicationSettings() {
        return new HashMap<>();
    }

    public boolean isLunGroupMember() {
        // These three kind checks read the repository without an update and drive the branching in
        // getTargetKey and getSnapshots.
        return lunRepository.getLunById(lunId).isLUNGroupMember();
    }

    public boolean isStandaloneLUN() {
        return lunRepository.getLunById(lunId).isStandaloneLUN();
    }

    public boolean isVMFSBlockDatastore() {
        return lunRepository.getLunById(lunId).isVMFSBlockDatastore();
    }

	@Override
	public boolean denyDeviceToAllHosts() throws DenyDeviceToHostFailedException {
		return false;
	}

}
