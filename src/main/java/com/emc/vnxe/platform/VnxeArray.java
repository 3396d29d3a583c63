/*
 * Presents one storage array through the IArray interface by turning its replication sessions into
 * NfsDevice, FcDevice and ConsistencyGroup objects. The constructor pairs each repository, taken
 * from its getInstance method, with a service built on the same connection. The private load
 * helpers fill a repository through its service only while it is empty, so the first query pays
 * for the load and later queries reuse the cached entries. Lookups by id load the FC repositories
 * and sessions, take the first session that matches, and refresh that resource's entries before
 * building the object. System and license data are fetched on the first retreiveAttribute call and
 * cached; the license checks read only that cache, so before that call they see an empty list.
 */
package com.emc.vnxe.platform;

import com.emc.pie.adapters.kh.license.License;
import com.emc.sra.platform.ArrayId;
import com.emc.sra.platform.IArray;
import com.emc.sra.platform.IArrayConnection;
import com.emc.sra.platform.IConsistencyGroup;
import com.emc.sra.platform.IStorageDevice;
import com.emc.sra.platform.MissingPrerequisite;
import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.platform.exception.StorageDeviceGroupNotFoundException;
import com.emc.sra.platform.exception.StorageDeviceNotFoundException;
import com.emc.vnxe.platform.checkpoint.CheckpointRepository;
import com.emc.vnxe.platform.checkpoint.CheckpointService;
import com.emc.vnxe.platform.checkpoint.CheckpointServiceImpl;
import com.emc.vnxe.platform.checkpoint.HashMapCheckpointRepository;
import com.emc.vnxe.platform.filesystem.FileSystemRepository;
import com.emc.vnxe.platform.filesystem.FileSystemService;
import com.emc.vnxe.platform.filesystem.FileSystemServiceImpl;
import com.emc.vnxe.platform.filesystem.HashMapFileSystemRepository;
import com.emc.vnxe.platform.host.HashMapHostRepository;
import com.emc.vnxe.platform.host.HostRepository;
import com.emc.vnxe.platform.host.HostService;
import com.emc.vnxe.platform.host.HostServiceImpl;
import com.emc.vnxe.platform.iface.HashMapVnxeInterfaceRepository;
import com.emc.vnxe.platform.iface.VnxeInterface;
import com.emc.vnxe.platform.iface.VnxeInterfaceRepository;
import com.emc.vnxe.platform.iface.VnxeInterfaceService;
import com.emc.vnxe.platform.iface.VnxeInterfaceServiceImpl;
import com.emc.vnxe.platform.initiator.HashMapInitiatorRepository;
import com.emc.vnxe.platform.initiator.InitiatorRepository;
import com.emc.vnxe.platform.initiator.InitiatorService;
import com.emc.vnxe.platform.initiator.InitiatorServiceImpl;
import com.emc.vnxe.platform.lun.HashMapLunRepository;
import com.emc.vnxe.platform.lun.Lun;
import com.emc.vnxe.platform.lun.LunRepository;
import com.emc.vnxe.platform.lun.LunService;
import com.emc.vnxe.platform.lun.LunServiceImpl;
import com.emc.vnxe.platform.lungroup.HashMapLunGroupRepository;
import com.emc.vnxe.platform.lungroup.LunGroupRepository;
import com.emc.vnxe.platform.lungroup.LunGroupService;
import com.emc.vnxe.platform.lungroup.LunGroupServiceImpl;
import com.emc.vnxe.platform.replication.ReplicationSession;
import com.emc.vnxe.platform.replication.ReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSessionService;
import com.emc.vnxe.platform.restapi.LicenseRestapi;
import com.emc.vnxe.platform.restapi.SystemRestapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VnxeArray implements IArray {
	private static Logger logger = Logger.getLogger(VnxeArray.class);

	/**
	 * Every service built in the constructor is handed this connection to query the array.
	 */
	private final IArrayConnection connection;

	// FS = file system
	private final FileSystemRepository fileSystemRepository;
	private final FileSystemService fileSystemService;

	// Lun = logical unit
	private final LunRepository lunRepository;
	private final LunService lunService;

	// Lun Group
	private final LunGroupRepository lunGroupRepository;
	private final LunGroupService lunGroupService;

	/**
	 * Unlike the other repositories, the session repository and its service come from the caller.
	 * Every device lookup starts by making sure this repository is filled.
	 */
	private final ReplicationSessionRepository replicationSessionRepository;
	private final ReplicationSessionService replicationSessionService;

	private final VnxeInterfaceRepository vnxeInterfaceRepository;
	private final VnxeInterfaceService vnxeInterfaceService;

	/**
	 * System attributes keyed by SystemRestapi key names. An empty map passed in defers the query
	 * to the first retreiveAttribute call, which replaces it. A null map would fail at the isEmpty
	 * check.
	 */
	private Map<String, String> sysGeneralShowOutput;
	/**
	 * One map per license record, keyed by the LicenseRestapi FEATURE, INSTALLED and VERSION
	 * names. It is filled only in retreiveAttribute, and the license checks below read it as it
	 * stands.
	 */
	private List<Map<String, String>> sysLicShowOutput;

	private final CheckpointRepository checkpointRepository;
	private final CheckpointService checkpointService;

	private final HostRepository hostRepository;
	private final HostService hostService;

	/**
	 * Returned unchanged for Attribute.ID without asking the array.
	 */
	private final String localArrayId;
	/**
	 * Stored as given and handed back by getPeerArrayIds as the same list object.
	 */
	private final List<String> peerArrayIds;

	private final InitiatorRepository initiatorRepository;
	private final InitiatorService initiatorService;

	public VnxeArray(IArrayConnection connection,
					ReplicationSessionService replicationSessionService,
					ReplicationSessionRepository replicationSessionRepository,
					String localArrayId, List<String> peerArrayIds,
					Map<String, String> sysGeneralShowOutput) {
		this.connection = connection;
		this.localArrayId = localArrayId;
		this.peerArrayIds = peerArrayIds;

		// Repositories come from getInstance, and each service receives the repository it is meant
		// to fill, so loads done through a service are what the contains checks below see.
		this.fileSystemRepository = HashMapFileSystemRepository.getInstance();
		this.fileSystemService = new FileSystemServiceImpl(connection,
				this.fileSystemRepository);

		this.lunRepository = HashMapLunRepository.getInstance();
		this.lunService = new LunServiceImpl(connection, this.lunRepository);

		this.lunGroupRepository = HashMapLunGroupRepository.getInstance();
		this.lunGroupService = new LunGroupServiceImpl(connection, this.lunGroupRepository);

		this.replicationSessionRepository = replicationSessionRepository;
		this.replicationSessionService = replicationSessionService;

		this.vnxeInterfaceRepository = HashMapVnxeInterfaceRepository.getInstance();
		this.vnxeInterfaceService = new VnxeInterfaceServiceImpl(connection, this.vnxeInterfaceRepository);

		this.sysGeneralShowOutput = sysGeneralShowOutput;
		// Starts empty so that the first retreiveAttribute call triggers the license query.
		this.sysLicShowOutput = new ArrayList<Map<String, String>>();

		this.checkpointRepository = HashMapCheckpointRepository.getInstance();
		this.checkpointService = new CheckpointServiceImpl(connection, this.checkpointRepository);

		this.initiatorRepository = HashMapInitiatorRepository.getInstance();
		this.initiatorService = new InitiatorServiceImpl(connection, initiatorRepository);

		this.hostRepository = HashMapHostRepository.getInstance();
		// The host service also gets the initiator repository, so hosts are resolved against the
		// same initiator entries the initiator service fills.
		this.hostService = new HostServiceImpl(connection, hostRepository, initiatorRepository);
	}

	@Override
	public String retreiveAttribute(Attribute key) {
		// Both caches are refreshed only while empty. If the array reports no licenses, the parsed
		// list stays empty and every call queries again.
		if (this.sysGeneralShowOutput.isEmpty()) {
			com.emc.pie.adapters.kh.system.System output = SystemRestapi.run(connection);
			this.sysGeneralShowOutput = SystemRestapi.parse(output);
		}
		if (this.sysLicShowOutput.isEmpty()) {
			Iterable<License> output = LicenseRestapi.run(connection);
			this.sysLicShowOutput = LicenseRestapi.parse(output);
		}

		// Both caches are filled before the switch, so every getter below can read them.
		// Attributes not listed here return an empty string.
		switch (key) {
		case HOSTNAME:
			return getHostname();
		case NAME:
			return getName();
		case ID:
			return this.localArrayId;
		case MODEL:
			return getModel();
		case REPLICATION_SOFTWARE:
			return getReplicationSoftware();
		case REPLICATION_SOFTWARE_VERSION:
			return getReplicationSoftwareVersion();

		default:
			return "";
		}
	}

	/**
	 * Loads the set needed for NFS devices: file systems, checkpoints, hosts and sessions. Each
	 * step is skipped when its repository already holds entries.
	 */
	private void loadNfsRepositories() {
		loadFilesystemRepository();
		loadCheckpointRepository();
		loadHostRepository();
		loadSessionRepository();
	}

	/**
	 * Loads the set needed for FC devices and LUN groups. Unlike the NFS set, it adds LUN groups
	 * and initiators.
	 */
	private void loadFcRepositories() {
		loadLunRepository();
		loadLunGroupRepository();
		loadHostRepository();
		loadInitiatorRepository();
		loadSessionRepository();
	}

	/**
	 * All load helpers follow this pattern: query only when empty. An array with no sessions is
	 * therefore queried again on every call.
	 */
	private void loadSessionRepository() {
		if (this.replicationSessionRepository.isEmpty()) {
			this.replicationSessionService.loadReplicationSessionRepository();
		}
	}

	private void loadLunRepository() {
		if (this.lunRepository.isEmpty()) {
			this.lunService.loadLunRepository();
		}
	}

	private void loadLunGroupRepository() {
		if (this.lunGroupRepository.isEmpty()) {
			this.lunGroupService.loadLunGroupRepository();
		}
	}

	private void loadHostRepository() {
		if (this.hostRepository.isEmpty()) {
			this.hostService.loadHostRepository();
		}
	}

	private void loadInitiatorRepository() {
		if (this.initiatorRepository.isEmpty()) {
			this.initiatorService.loadInitiatorRepository();
		}
	}

	private void loadFilesystemRepository() {
		if (this.fileSystemRepository.isEmpty()) {
			this.fileSystemService.loadFileSystemRepository();
		}
	}

	private void loadCheckpointRepository() {
		if (this.checkpointRepository.isEmpty()) {
			this.checkpointService.loadCheckpointRepository();
		}
	}

	/**
	 * Unlike the load helpers, the update helpers reload hosts unconditionally and add the one
	 * named resource, so a device built right after them sees current host data.
	 */
	private void updateNfsRepositoriesByResourceId(String resourceId) {
		this.fileSystemService.addFileSystemToRepository(resourceId);
		this.hostService.loadHostRepository();
	}

	/**
	 * The FC update also reloads initiators every time, since FC devices are given the initiator
	 * service.
	 */
	private void updateFcRepositoriesByResourceId(String resourceId) {
		this.lunService.addLunToRepository(resourceId);
		this.hostService.loadHostRepository();
		this.initiatorService.loadInitiatorRepository();
	}

	/**
	 * Same refresh as the FC update, but it adds the LUN group rather than a LUN.
	 */
	private void updateLunGroupRepositoriesByResourceId(String resourceId) {
		this.lunGroupService.addLunGroupToRepository(resourceId);
		this.hostService.loadHostRepository();
		this.initiatorService.loadInitiatorRepository();
	}

	@Override
	public List<IStorageDevice> getReplicatedStorageDevices() {
		// Sessions must be loaded before iterating. The per-protocol repositories are loaded
		// lazily inside the loop, only when a session of that protocol appears.
		loadSessionRepository();

		ArrayList<IStorageDevice> devices = new ArrayList<IStorageDevice>();
		for (ReplicationSession session : this.replicationSessionRepository
				.getReplicationSessions()) {
			if (session.protocol().equals(StorageProtocol.NFS)) {
				loadNfsRepositories();

				NfsDevice device = null;
				// The local source side is chosen first. The destination side is recognised by the
				// localRole string "Destination". A session whose resource is absent from the file
				// system repository yields no device.
				if (session.isLocalSource()
						&& this.fileSystemRepository.contains(session
								.sourceResource())) {
					device = new NfsDevice(session.sourceResource(),
							session.id(), this.fileSystemService,
							this.checkpointService,
							this.replicationSessionService, this.hostService);
				} else if (session.localRole().equals("Destination")
						&& this.fileSystemRepository.contains(session
								.destinationResource())) {
					device = new NfsDevice(session.destinationResource(),
							session.id(), this.fileSystemService,
							this.checkpointService,
							this.replicationSessionService, this.hostService);
				}
				if (device != null) {
					devices.add(device);
				}
			} else if (session.protocol().equals(StorageProtocol.FC)) {
				loadFcRepositories();

				FcDevice device = null;
				// The LUN id and type are taken from the first LUN that getLunsByRes returns for
				// the resource. For example, a resource holding LUNs A and B produces a single
				// device for A.
				if (session.isLocalSource()
						&& lunRepository.contains(session.sourceResource())) {
					device = new FcDevice(
							((Lun) this.lunRepository
									.getLunsByRes(session.sourceResource())
									.get(0)).id(), session.sourceResource(),
							session.id(), this.lunService,
							this.checkpointService,
							this.replicationSessionService, this.hostService,
							this.initiatorService,
							((Lun) this.lunRepository
									.getLunsByRes(session.sourceResource())
									.get(0)).type());
				} else if (session.isLocalDestination()
						&& lunRepository.contains(session.destinationResource())) {
					device = new FcDevice(
							((Lun) this.lunRepository
									.getLunsByRes(
											session.destinationResource()).get(
											0)).id(),
							session.destinationResource(), session.id(),
							this.lunService, this.checkpointService,
							this.replicationSessionService, this.hostService,
							this.initiatorService,
							((Lun) this.lunRepository
									.getLunsByRes(
											session.destinationResource()).get(
											0)).type());
				}
				if (device != null) {
					devices.add(device);
				}
			}
		}
		return devices;
	}

	/**
	 * The peer argument is ignored, so this returns the same list as the no-argument version.
	 */
	@Override
	public List<IStorageDevice> getReplicatedStorageDevices(ArrayId peerArrayId) {
		return getReplicatedStorageDevices();
	}

	@Override
	public List<IConsistencyGroup> getReplicatedStorageDeviceGroups() {
		loadSessionRepository();

		ArrayList<IConsistencyGroup> lunGroups = new ArrayList<IConsistencyGroup>();
		for (ReplicationSession session : this.replicationSessionRepository
				.getReplicationSessions()) {
			// Only FC sessions can produce groups; NFS sessions are skipped. A session is kept
			// only if its local-side resource is a known LUN group.
			if (session.protocol().equals(StorageProtocol.FC)) {
				loadFcRepositories();

				ConsistencyGroup lunGroup = null;
				if (session.isLocalSource()
						&& lunGroupRepository.contains(session.sourceResource())) {
					lunGroup = new ConsistencyGroup(session.sourceResource(),
							session.id(), this.lunGroupService,
							this.checkpointService,
							this.replicationSessionService, this.hostService,
							this.initiatorService);
				} else if (session.isLocalDestination()
						&& lunGroupRepository.contains(session.destinationResource())) {
					lunGroup = new ConsistencyGroup(session.destinationResource(),
							session.id(), this.lunGroupService,
							this.checkpointService,
							this.replicationSessionService, this.hostService,
							this.initiatorService);
				}
				if (lunGroup != null) {
					lunGroups.add(lunGroup);
				}
			}
		}
		return lunGroups;
	}

	@Override
	public List<IConsistencyGroup> getReplicatedStorageDeviceGroups(
			ArrayId peerArrayId) {
		// Returns all replicated lun groups, regardless of the peer
		return getReplicatedStorageDeviceGroups();
	}

	/**
	 * Returns null, rather than throwing, when no session matches. A match compares the LUN's
	 * storage resource, not the LUN id. For example, if LUN L1 belongs to resource R1 and the
	 * second session has R1 as its local source, that second session is used.
	 */
	@Override
	public IStorageDevice getReplicatedStorageDeviceById(String deviceId)
			throws StorageDeviceNotFoundException {
		ReplicationSession replicationSession = null;
		loadFcRepositories();

		// The loop stops at the first matching session. If deviceId is not in the LUN repository,
		// no session can match.
		for (ReplicationSession session : this.replicationSessionRepository
				.getReplicationSessions()) {
			if (lunRepository.contains(deviceId)
					&& deviceMatchesSession(this.lunRepository.getLunById(deviceId).storageResource(), session)) {
				replicationSession = session;
				break;
			}
		}
		if (replicationSession == null) {
			return null;
		}
		return createDevice(deviceId, replicationSession);
	}

	/**
	 * Same search as the device lookup, except the group id itself is compared against each
	 * session.
	 */
	@Override
	public IConsistencyGroup getReplicatedStorageDeviceGroupById(String groupId)
			throws StorageDeviceGroupNotFoundException {
		ReplicationSession replicationSession = null;
		loadFcRepositories();

		for (ReplicationSession session : this.replicationSessionRepository
				.getReplicationSessions()) {
			if (lunGroupRepository.contains(groupId) && deviceMatchesSession(groupId, session)) {
				replicationSession = session;
				break;
			}
		}
		if (replicationSession == null) {
			return null;
		}
		return createLunGroup(groupId, replicationSession);
	}

	/**
	 * This lookup and the by-key lookup below do not search and return null for any input.
	 */
	@Override
	public IStorageDevice getReplicatedStorageDeviceByIdentity(
			String deviceIdentity) throws StorageDeviceNotFoundException {
		return null;
	}

	@Override
	public IStorageDevice getReplicatedStorageDeviceByKey(String key) throws StorageDeviceNotFoundException {
		return null;
	}

	/**
	 * Builds a device for a resource under an already chosen session. The repositories are
	 * refreshed first, so the existence and match checks use current data.
	 */
	private IStorageDevice createDevice(String resourceId,
			ReplicationSession replicationSession) {
		if (replicationSession.protocol().equals(StorageProtocol.FC)) {
			updateFcRepositoriesByResourceId(resourceId);
			if (!lunRepository.contains(resourceId)) {
				return null;
			}
			if (!deviceMatchesSession(lunRepository.getLunById(resourceId).storageResource(), replicationSession)) {
				return null;
			}
			// For a LUN-group session, index 0 of each element pair is the source-side LUN and
			// index 1 the destination-side LUN, compared ignoring case. A member found there takes
			// the session's resource for its side as its storage resource.
			if (replicationSession.isLunGroupSession()) {
				List<String[]> lunMembers = replicationSession.elementPairs();
				for (String[] lunMember: lunMembers) {
					if (replicationSession.isLocalSource() && lunMember[0].equalsIgnoreCase(resourceId)) {
						return new FcDevice(resourceId, replicationSession.sourceResource(), replicationSession.id(),
								this.lunService, this.checkpointService, this.replicationSessionService, this.hostService,
								this.initiatorService, this.lunRepository.getLunById(resourceId).type());
					} else if (replicationSession.isLocalDestination() && lunMember[1].equalsIgnoreCase(resourceId)) {
						return new FcDevice(resourceId, replicationSession.destinationResource(), replicationSession.id(),
								this.lunService, this.checkpointService, this.replicationSessionService, this.hostService,
								this.initiatorService, this.lunRepository.getLunById(resourceId).type());
					}
				}
			}
			// This is reached for a plain LUN session, or for a group session where the LUN is not
			// listed for the local side. It then uses the LUN's own storage resource.
			return new FcDevice(resourceId, this.lunRepository.getLunById(resourceId).storageResource(), replicationSession.id(),
					this.lunService, this.checkpointService, this.replicationSessionService, this.hostService,
					this.initiatorService, this.lunRepository.getLunById(resourceId).type());
		} else if (replicationSession.protocol().equals(StorageProtocol.NFS)) {
			// An NFS device is built only if the file system exists and some session has it as its
			// source, so a file system held only as a destination returns null here.
			updateNfsRepositoriesByResourceId(resourceId);
			if (fileSystemRepository.contains(resourceId)) {
				if (!this.replicationSessionRepository.containsSource(resourceId)) {
					return null;
				}
				return new NfsDevice(resourceId, replicationSession.id(), this.fileSystemService,
						this.checkpointService, this.replicationSessionService, this.hostService);
			}
		}
		return null;
	}

	/**
	 * Builds a LUN device that belongs to a group. It requires the LUN to exist, the group to
	 * exist, and the group to match the session; the group id becomes the device's storage
	 * resource.
	 */
	private IStorageDevice createDevice(String lunId, String storageResourceId,
			ReplicationSession replicationSession) {
		if (replicationSession.protocol().equals(StorageProtocol.FC)) {
			updateFcRepositoriesByResourceId(lunId);
			if (!lunRepository.contains(lunId)) {
				return null;
			}
			if (!lunGroupRepository.contains(storageResourceId)) {
				return null;
			}
			if (!deviceMatchesSession(storageResourceId, replicationSession)) {
				return null;
			}
			return new FcDevice(lunId, storageResourceId, replicationSession.id(),
					this.lunService, this.checkpointService, this.replicationSessionService, this.hostService,
					this.initiatorService, this.lunRepository.getLunById(lunId).type());
		}
		return null;
	}


	/**
	 * Refreshes the group and its host and initiator data, then re-checks existence and the
	 * session match before building. Non-FC sessions give null.
	 */
	private IConsistencyGroup createLunGroup(String resourceId,
			ReplicationSession replicationSession) {
		if (replicationSession.protocol().equals(StorageProtocol.FC)) {
			updateLunGroupRepositoriesByResourceId(resourceId);
			if (!lunGroupRepository.contains(resourceId)) {
				return null;
			}
			if (!deviceMatchesSession(resourceId, replicationSession)) {
				return null;
			}
			return new ConsistencyGroup(resourceId, replicationSession.id(),
					this.lunGroupService, this.checkpointService, this.replicationSessionService,
					this.hostService, this.initiatorService);
		}
		return null;
	}

	/**
	 * Does no lookup and returns null for any key.
	 */
	@Override
	public IConsistencyGroup getReplicatedStorageDeviceGroupByKey(String groupKey) {
		return null;
	}

	/**
	 * Matches the feature "SNAP" and the installed value "true" exactly, including case. One such
	 * record is enough to return true.
	 */
	@Override
	public boolean checkSnapshotLicense() {
		for (Map<String, String> license : sysLicShowOutput) {
			if (license.get(LicenseRestapi.FEATURE.toString()).equals("SNAP")) {
				if (license.get(LicenseRestapi.INSTALLED.toString())
						.equals("true")) {
					return true;
				}
			}
		}
		// we did not find an enabled SNAP license
		return false;
	}

	/**
	 * The license feature must equal the protocol's enum name. For example, FC needs a record with
	 * feature "FC" and installed "true". The result is either empty or holds exactly one missing
	 * prerequisite.
	 */
	@Override
	public List<MissingPrerequisite> checkFailoverPrerequisites(
			StorageProtocol protocol) {
		ArrayList<MissingPrerequisite> missingPrereqs = new ArrayList<MissingPrerequisite>();
		boolean protocolSupported = false;

		for (Map<String, String> license : sysLicShowOutput) {
			if (license.get(LicenseRestapi.FEATURE.toString()).equals(
					protocol.name())) {
				if (license.get(LicenseRestapi.INSTALLED.toString()).equals(
						"true")) {
					protocolSupported = true;
				}
			}
		}

		if (protocolSupported == false) {
			missingPrereqs.add(new MissingPrerequisite(protocol.name()
					+ " license not enabled on array", "Please enable the "
					+ protocol.name() + " license"));
		}

		return missingPrereqs;
	}

	@Override
	public List<String> getPeerArrayIds() {
		return this.peerArrayIds;
	}

	/**
	 * Only NFS sessions contribute ports, so an array with only FC sessions returns an empty list.
	 * Interfaces are reloaded for each NFS session, so with two NFS sessions each non-management
	 * address is added twice.
	 */
	@Override
	public List<String> getStoragePortsIds() {
		List<String> storagePorts = new ArrayList<String>();

		loadSessionRepository();
		for (ReplicationSession session : this.replicationSessionRepository.getReplicationSessions()) {
			if (session.protocol().equals(StorageProtocol.NFS)) {
				this.vnxeInterfaceService.loadVnxeInterfaceRepository();

				logger.info("Filtering storage ports:");

				for (VnxeInterface vnxeInterface : this.vnxeInterfaceRepository.getVnxeInterfaces()) {
					// The interface whose id is "mgmt" is excluded. Every other interface
					// contributes its IP address.
					if (!vnxeInterface.id().equals("mgmt"))	{
						storagePorts.add(vnxeInterface.ip());
						logger.info("\tUsing storage port: " + vnxeInterface.ip());
					} else {
						logger.info("\tIgnoring mgmt port: " + vnxeInterface.ip());
					}
				}
			}
		}
		return storagePorts;
	}

	/**********************
	 * Private helper functions
	 *****************************/

	private String getHostname() {
		// Hostname and name both read the same SYSTEM_NAME entry. They return null if the cached
		// map lacks it.
		return this.sysGeneralShowOutput.get(SystemRestapi.SYSTEM_NAME
				.toString());
	}

	private String getModel() {
		String model = this.sysGeneralShowOutput.get(SystemRestapi.MODEL
				.toString());
		return mapSysGeneralModelToVnxeModel(model);
	}

	/**
	 * A missing or empty model becomes "unknown". Any other value passes through unchanged.
	 */
	private String mapSysGeneralModelToVnxeModel(String model) {
		if (model != null && !model.isEmpty())
		{
			return model;
		}
		return "unknown";
	}

	/**
	 * Records whose installed value is "false", in any case, are skipped. Each installed
	 * REMOTE_REPLICATION record appends the fixed label, comma-separated, so two such records give
	 * the label twice.
	 */
	private String getReplicationSoftware() {
		String software = "";
		for (Map<String, String> entry : this.sysLicShowOutput) {
			String feature = entry.get(LicenseRestapi.FEATURE.toString());
			String installed = entry.get(LicenseRestapi.INSTALLED.toString());
			if (installed.toString().equalsIgnoreCase("false")) {
				continue;
			}

			if (feature.equalsIgnoreCase("REMOTE_REPLICATION")) {
				if (software.isEmpty()) {
					software += "Unity Remote Replication";
				} else {
					software += ", Unity Remote Replication";
				}
			}
		}
		return (software.isEmpty() ? "unknown" : software);
	}

	/**
	 * If several installed REMOTE_REPLICATION records exist, the version of the last one wins.
	 * With none, the result is "unknown".
	 */
	private String getReplicationSoftwareVersion() {
		String version = "";
		for (Map<String, String> entry : this.sysLicShowOutput) {
			String feature = entry.get(LicenseRestapi.FEATURE.toString());
			String installed = entry.get(LicenseRestapi.INSTALLED.toString());
			if (installed.toString().equalsIgnoreCase("false")) {
				continue;
			}

			if (feature.equalsIgnoreCase("REMOTE_REPLICATION")) {
				version = entry.get(LicenseRestapi.VERSION.toString());
			}
		}
		return (version.isEmpty() ? "unknown" : version);
	}

	private String getName() {
		return this.sysGeneralShowOutput.get(SystemRestapi.SYSTEM_NAME
				.toString());
	}

	/**
	 * The session's own local-source and local-destination checks are tried first. For LUN-group
	 * sessions, the id is also matched against the element pairs, at index 0 when local source and
	 * index 1 when local destination, ignoring case.
	 */
	private boolean deviceMatchesSession(String deviceId, ReplicationSession session) {
		if (session.isLocalSource()) {
			if (session.deviceIsLocalSource(deviceId)) {
				return true;
			}
		}
		if (session.isLocalDestination()) {
			if (session.deviceIsLocalDestination(deviceId)) {
				return true;
			}
		}
		if (session.isLunGroupSession()) {
			List<String[]> lunMembers = session.elementPairs();
			for (String[] lunMember: lunMembers) {
				if (session.isLocalSource() && lunMember[0].equalsIgnoreCase(deviceId)) {
					return true;
				}
				if (session.isLocalDestination() && lunMember[1].equalsIgnoreCase(deviceId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The session is chosen by the group id, as in the group lookup. The device is then built from
	 * the LUN id with the group as its storage resource. It returns null when no session matches
	 * the group.
	 */
	public IStorageDevice getReplicatedLunGroupMemberById(String deviceId, String groupId)
			throws StorageDeviceNotFoundException {
		ReplicationSession replicationSession = null;
		loadFcRepositories();

		for (ReplicationSession session : this.replicationSessionRepository
				.getReplicationSessions()) {
			if (lunGroupRepository.contains(groupId) && deviceMatchesSession(groupId, session)) {
				replicationSession = session;
				break;
			}
		}
		if (replicationSession == null) {
			return null;
		}
		return createDevice(deviceId, groupId, replicationSession);
	}
}
