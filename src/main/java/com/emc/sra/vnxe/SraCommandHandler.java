/*
 * Answers replication-manager commands for one array connection by turning each request into calls
 * on the array manager's arrays, replicated devices, consistency groups and snapshots, with paired
 * device and group versions of most commands. openConnection has to run first: it caches the
 * connection, rebuilds the discovery filter from its opaque parameters and creates the manager
 * that every later lookup goes through. Most command methods catch platform exceptions and record
 * them in the shared error and warnings fields through setAndReportError and addAndReportWarning,
 * and getCommandResult turns that state into the returned result. Failover, sync and
 * reverse-replication steps poll the array every 15 seconds until a state is reached or a per-step
 * limit runs out.
 */
package com.emc.sra.vnxe;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.DeviceSnapshot;
import com.emc.sra.ISraCommand;
import com.emc.sra.ISraDeviceCommand;
import com.emc.sra.ISraGroupCommand;
import com.emc.sra.SiteLocation;
import com.emc.sra.Snapshot;
import com.emc.sra.SnapshotRole;
import com.emc.sra.SraConstants;
import com.emc.sra.StartTestFailoverDeviceResult;
import com.emc.sra.StartTestFailoverGroupResult;
import com.emc.sra.StorageArray;
import com.emc.sra.SyncStatus;
import com.emc.sra.enabler.util.device.DeviceBuilder;
import com.emc.sra.enabler.util.device.InitiatorTypeConverter;
import com.emc.sra.enabler.util.group.DeviceGroupBuilder;
import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.exception.ArrayDiscoveryException;
import com.emc.sra.exception.CommandRunOnWrongSiteException;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.emc.sra.platform.ArrayId;
import com.emc.sra.platform.IArray;
import com.emc.sra.platform.IConsistencyGroup;
import com.emc.sra.platform.ISnapshot;
import com.emc.sra.platform.IStorageDevice;
import com.emc.sra.platform.MissingPrerequisite;
import com.emc.sra.platform.ReadWriteState;
import com.emc.sra.platform.ReplicationRole;
import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.platform.SyncState;
import com.emc.sra.platform.exception.AlreadyFailedOverException;
import com.emc.sra.platform.exception.ArrayNotFoundException;
import com.emc.sra.platform.exception.DeleteSnapshotFailedException;
import com.emc.sra.platform.exception.DenyAccessToAllHostsFailedException;
import com.emc.sra.platform.exception.DeviceAlreadyGrantedException;
import com.emc.sra.platform.exception.FailoverFailedException;
import com.emc.sra.platform.exception.GrantDeviceToHostFailedException;
import com.emc.sra.platform.exception.GrantSnapshotToHostFailedException;
import com.emc.sra.platform.exception.MakeDeviceReadOnlyFailedException;
import com.emc.sra.platform.exception.MakeDeviceWriteableFailedException;
import com.emc.sra.platform.exception.SnapshotAlreadyGrantedException;
import com.emc.sra.platform.exception.SnapshotCreationFailedException;
import com.emc.sra.platform.exception.SnapshotNotFoundException;
import com.emc.sra.platform.exception.StartReplicationFailedException;
import com.emc.sra.platform.exception.StorageDeviceGroupNotFoundException;
import com.emc.sra.platform.exception.StorageDeviceNotFoundException;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;
import com.emc.vnxe.platform.ConsistencyGroup;
import com.emc.vnxe.platform.ConsistencyGroupSnapshot;
import com.emc.vnxe.platform.VnxeArray;
import com.emc.vnxe.platform.VnxeArrayManager;
import com.emc.vnxe.platform.checkpoint.Checkpoint;
import com.vmware.srm.xml.request.Connection;
import com.vmware.srm.xml.request.Initiator;
import com.vmware.srm.xml.request.InitiatorType;
import com.vmware.srm.xml.request.ParameterValue;
import com.vmware.srm.xml.response.AdapterInfo;
import com.vmware.srm.xml.response.ArrayModel;
import com.vmware.srm.xml.response.Command;
import com.vmware.srm.xml.response.Custom;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.GroupSnapshot;
import com.vmware.srm.xml.response.Identity;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.Opaques;
import com.vmware.srm.xml.response.Protocol;
import com.vmware.srm.xml.response.ReplicationSoftware;
import com.vmware.srm.xml.response.StoragePortType;
import com.vmware.srm.xml.response.WarningDefinition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Command Handler for VNXe arrays.
 */
public class SraCommandHandler implements ISraCommand, ISraDeviceCommand, ISraGroupCommand {

    /**
     * Enables logging in this class and all sub-classes.
     */
    private static Logger logger = Logger.getLogger(SraCommandHandler.class);

    /**
     * Maintains error state.
     */
    private com.vmware.srm.xml.response.Error error = null;

    /**
     * Maintains warning state.
     */
    private com.vmware.srm.xml.response.Warnings warnings = null;

    /**
     * VNXe array manager.
     */
    private VnxeArrayManager arrayManager = null;

    /**
     * Cache the active connection for further query in successive API calls
     */
    private Connection activeConnection;

    /**
     * Filter of discovered replica devices
     */
    protected List<String> filter = null;

    /**
     * Default ctor.
     */
    public SraCommandHandler() {
        // The constructor leaves both the error and the array manager empty; the manager is only
        // created by openConnection, so that call has to come before any command that reaches
        // this.arrayManager.
        error = null;
        arrayManager = null;
        // Logs the adapter name and version string once for each new handler instance.
        logger.info(EnablerConstants.getNameAndVersionString());
    }

    /**
     * Caches the connection so filterStoragePortIds can later read its include and exclude
     * opaques, rebuilds the device filter from the FILTER opaque, then creates the array manager
     * from the first address and the connection's credentials and returns what its connect call
     * reports. An IOException is classified only by its message: text starting with
     * "Authentication failure" becomes AuthenticationFailedException, and any other message
     * becomes AddressNotReachableException for that address.
     */
    @Override
    public boolean openConnection(Connection c) throws AddressNotReachableException, AuthenticationFailedException {
        activeConnection = c;
        // Only the first address of the connection is used; get(0) on an empty address list throws
        // before the try block is entered, so none of the exception mapping below applies to that
        // case.
        String address = c.getAddresses().getAddress().get(0).getValue();
        // The filter is replaced on every openConnection; an empty list means discoverDevices and
        // discoverDeviceGroups accept every replicated device or group they find.
        filter = new ArrayList<String>();

        try {
            // parse filter from opaque field
            if((c.getOpaques() != null) && (!c.getOpaques().getOpaque().isEmpty())) {
                // Each opaque whose id equals the FILTER parameter id adds its entries, so several
                // FILTER opaques accumulate into one list rather than the last one winning.
                for(ParameterValue parameter: c.getOpaques().getOpaque()) {
                    if(parameter.getId().equals(QueryConnectionParameters.ConnectionParameters.FILTER.id())) {
                        String filterStr = parameter.getValue();
                        // Entries are comma-separated and trimmed, so a value of "lun1, lun2 ,cg3"
                        // yields the three entries "lun1", "lun2" and "cg3".
                        String[] filterArray = filterStr.split(",");
                        if (filterArray != null) {
                            for (String i: filterArray) {
                                filter.add(i.trim());
                            }
                        }
                    }
                }
            }
            // All later commands reach arrays, devices and groups through this manager; if connect
            // then throws IOException, the field still holds the newly obtained manager.
            arrayManager = VnxeArrayManager.getInstance(address, c.getUsername(), c.getPassword());
            return this.arrayManager.connect();
        } catch (IOException ioex) {
            // Classification depends only on the message prefix, so an authentication failure
            // reported with different wording falls through to AddressNotReachableException.
            if (ioex.getMessage().startsWith("Authentication failure")) {
                throw new AuthenticationFailedException(c.getUsername(), address);
            } else {
                throw new AddressNotReachableException(address);
            }
        }
    }

    @Override
    public void closeConnection() {
        // Requires a prior openConnection, since the manager field is only assigned there.
        this.arrayManager.disconnect();
    }

    @Override
    public boolean hasError() {
        // The error field is cleared only by the constructor and getCommandResult leaves it in
        // place, so once any command records an error this stays true for the rest of this
        // handler's life.
        return (this.error != null);
    }

    @Override
    public com.vmware.srm.xml.response.Error getError() {
        return this.error;
    }

    @Override
    public boolean hasWarnings() {
        // Both a missing warnings container and an empty one count as no warnings;
        // getCommandResult sets the field back to null after it hands the warnings out.
        if (this.warnings == null) {
            return false;
        }

        if (this.warnings.getWarning().isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public com.vmware.srm.xml.response.Warnings getWarnings() {
        return this.warnings;
    }

    @Override
    public Opaques queryConnectionParameters(Opaques opaques) {
        // Delegates to QueryConnectionParameters; the ids of its ConnectionParameters entries are
        // the ones openConnection and filterStoragePortIds match against the connection's opaques.
        logBegin("queryConnectionParameters");
        Opaques result = QueryConnectionParameters.getConnectionParameters(opaques);
        logEnd("queryConnectionParameters");
        return result;
    }

    @Override
    public String getManagementComponent() {
        // Reports an empty management component name.
        return "";
    }

    /**
     * This and the next three capability queries return lists from static helper classes and do
     * not touch the array connection, so they can be answered before openConnection.
     */
    @Override
    public List<ArrayModel> getSupportedArrayModels() {
        return SupportedArrayModels.getArrayModels();
    }

    @Override
    public List<Command> getSupportedCommands() {
        return SupportedCommands.getSupportedCommands();
    }

    @Override
    public List<ReplicationSoftware> getReplicationSoftwares() {
        return SupportedReplicationSoftwares.getReplicationSoftwares();
    }

    @Override
    public List<Protocol> getSupportedProtocols() {
        return SupportedProtocols.protocols();
    }

    /**
     * Fixed capability answers: consistency groups and dynamic access restriction are reported as
     * supported, while multi-array discovery, more than one LUN per iSCSI target and
     * virtual-machine image consistency are not.
     */
    @Override
    public boolean consistencyGroupsSupported() {
        return true;
    }

    @Override
    public boolean multiArrayDiscoverySupported() {
        return false;
    }

    @Override
    public boolean dynamicAccessRestrictionSupported() {
        return true;
    }

    @Override
    public boolean moreThanOneLunPerIscsiTargetSupported() {
        return false;
    }

    @Override
    public boolean virtualMachineImageConsistencySupported() {
        return false;
    }

    @Override
    public StorageArray getArray(String arrayId) throws ArrayDiscoveryException {
        // A null id is only logged; the lookup below still runs with it, and if the manager
        // reports it not found, the fallback finds no array whose id equals null and ends in
        // ARRAY_ID_NOT_FOUND.
        if (arrayId == null) {
            logger.error("Array ID is invalid");
        }
        IArray array;
        try {
            // A direct lookup is tried first and converted with buildStorageArray; only when the
            // manager reports ArrayNotFoundException does the fallback run a full discoverArrays
            // pass, including its configured start delay, and pick the array with the matching id.
            array = this.arrayManager.getArray(arrayId);
            return this.buildStorageArray(array);
        } catch (ArrayNotFoundException ex) {
            return getArrayFromDiscoverArrays(arrayId);
        }
    }

    /**
     * Returns the replicated devices of arrayId as Device objects, narrowed by the connection
     * filter through substring matches on device id or name. Problems do not throw: a missing
     * array is recorded as an error, an empty discovery or unmatched filter entries as warnings,
     * and the caller receives a list that may be empty.
     */
    @Override
    public List<Device> discoverDevices(String arrayId, String peerArrayId) {
        logBegin("discoverDevices");
        // Sleeps for the configured command delay before touching the array; the value is a
        // millisecond string parsed by delayStart.
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());

        List<Device> devices = new ArrayList<Device>();
        List<IStorageDevice> storageDevices = new ArrayList<IStorageDevice>();

        try {
            IArray array = this.arrayManager.getArray(arrayId);
            // With a peer id, devices are collected only if the array lists that peer; an unlisted
            // peer leaves the list empty and leads to the no-devices warning below rather than an
            // error.
            if(peerArrayId != null) {
                if(array.getPeerArrayIds().contains(peerArrayId)) {
                    storageDevices.addAll(array.getReplicatedStorageDevices(new ArrayId(peerArrayId)));
                }
            } else {
                logger.info("NOTE: The peer Array ID was not specified.");
                // Without a peer id, the no-argument overload collects replicated devices with no
                // narrowing by peer.
                storageDevices.addAll(array.getReplicatedStorageDevices());
            }
            if(storageDevices.isEmpty()) {
                // An empty discovery is reported as a warning, not an error, and returns the empty
                // list before the filter checks, so unmatched filter entries are not reported in
                // this case.
                addAndReportWarning("No replicated devices discovered, Please check the array IDs and verify replication sessions exist.",
                    Errors.REPLICATION_NO_DEVICES.error(),
                    null);
                logEnd("discoverDevices");
                return devices;
            }

            // noMatchFilter starts as a copy of the filter entries and loses each entry that
            // matches at least one device; what remains is reported after the loop. With filter
            // {"a","b"} and devices named "xa" and "ya", only "b" remains and is reported.
            Set<String> noMatchFilter = new HashSet<String> (filter);
            for (IStorageDevice storageDevice : storageDevices) {
                // Check if a device matches any filter. If so, include it as a candidate.
                boolean match = false;
                // Matching stops at the first entry found in the device id or name, so a later
                // entry is not crossed off by this device. With filter ["lun","1"] and a single
                // device "lun1", "1" stays in noMatchFilter and is reported as unmatched.
                for (String i: filter) {
                    if (storageDevice.retreiveAttribute(IStorageDevice.Attribute.DEVICE_ID).contains(i) ||
                            storageDevice.retreiveAttribute(IStorageDevice.Attribute.NAME).contains(i)) {
                        match = true;
                        if(noMatchFilter.contains(i)) {
                            noMatchFilter.remove(i);
                        }
                        break;
                    }
                }

                // An empty filter admits every device; otherwise only devices that matched an
                // entry are built and returned.
                if(filter.isEmpty() || match) {
                    DeviceBuilder builder = new DeviceBuilder(storageDevice);
                    Device device = builder.build();

                    // Log device settings and current state for debugging
                    String id = storageDevice.retreiveAttribute(IStorageDevice.Attribute.DEVICE_ID);
                    // The id, state, UUID, name and key read here feed only the log line; the
                    // returned Device comes from DeviceBuilder above.
                    String rw = storageDevice.readWriteState().name();
                    String wwn = storageDevice.retreiveAttribute(IStorageDevice.Attribute.UUID);
                    String name = storageDevice.retreiveAttribute(IStorageDevice.Attribute.NAME);
                    String key = storageDevice.retreiveAttribute(IStorageDevice.Attribute.TARGET_DEVICE_KEY);
                    logger.info("Found device " + id + " (" + name + "); state " + rw + "; UUID " + wwn + "; key " + key);

                    devices.add(device);
                }
            }
            if (!noMatchFilter.isEmpty()) {
                // Unmatched entries produce one warning listing the remaining set, using the NFS
                // filter-format warning definition; the matched devices are still returned.
                addAndReportWarning("Find no match for filters: " + noMatchFilter,
                    Warnings.NFS_FILTER_FORMAT.error(),
                    null);
            }
        } catch (ArrayNotFoundException ex) {
            // The error is recorded in the handler state and the devices gathered before the
            // exception are still returned, so callers must check hasError rather than rely on an
            // exception.
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        }

        logEnd("discoverDevices");
        return devices;
    }

    /**
     * Returns consistency groups of arrayId, narrowed by the connection filter on group id or
     * name. Each admitted group gets a site location from its replication role and a device list
     * built from its mirrored LUNs, and a group with no member devices is skipped. Unlike
     * discoverDevices, an empty result raises no warning.
     */
    @Override
    public List<DeviceGroup> discoverDeviceGroups(String arrayId, String peerArrayId)
            throws DeviceDiscoveryException {
        logBegin("discoverDevicesGroups");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());

        List<DeviceGroup> groups = new ArrayList<DeviceGroup>();
        List<IConsistencyGroup> consistencyGroups = new ArrayList<IConsistencyGroup>();

        try {
            IArray array = this.arrayManager.getArray(arrayId);
            if(peerArrayId != null) {
                // An unlisted peer leaves the group list empty, so the method returns an empty
                // list with no error, and with a warning only if the filter has entries, since all
                // of them stay unmatched.
                if(array.getPeerArrayIds().contains(peerArrayId)) {
                    consistencyGroups.addAll(array.getReplicatedStorageDeviceGroups(new ArrayId(peerArrayId)));
                }
            } else {
                logger.info("NOTE: The peer Array ID was not specified.");
                consistencyGroups.addAll(array.getReplicatedStorageDeviceGroups());
            }

            // Same filter rules as discoverDevices: the first matching entry stops the scan, and
            // entries never crossed off are reported as one warning after the loop.
            Set<String> noMatchFilter = new HashSet<String> (filter);
            for (IConsistencyGroup consistencyGroup : consistencyGroups) {
                // Check if a device matches any filter. If so, include it as a candidate.
                boolean match = false;
                for (String i: filter) {
                    if (consistencyGroup.getId().contains(i) || consistencyGroup.getName().contains(i)) {
                        match = true;
                        if(noMatchFilter.contains(i)) {
                            noMatchFilter.remove(i);
                        }
                        break;
                    }
                }

                if(filter.isEmpty() || match) {
                    // Groups in DESTINATION or PROMOTED_DESTINATION role are placed at TARGET, and
                    // every other role at SOURCE.
                    SiteLocation location = getReplicationRole(consistencyGroup, arrayId, peerArrayId);

                    List<Device> groupDevices = new ArrayList<Device>();
                    // A null member list, returned when the group has no mirrored LUN list, is
                    // handled the same as an empty one and leads to the group being skipped below.
                    List<IStorageDevice> replicatedChildern = getReplicatedChildren(consistencyGroup, arrayId);
                    if(replicatedChildern != null) {
                        for(IStorageDevice device: replicatedChildern) {
                            // Each member is built together with its group, unlike
                            // discoverDevices, which builds a device from the storage device
                            // alone.
                            DeviceBuilder deviceBuilder = new DeviceBuilder(device, consistencyGroup);
                            Device childDevice = deviceBuilder.build();
                            groupDevices.add(childDevice);
                        }
                    }

                    // The group can't be discovered if there are no devices
                    if (groupDevices.isEmpty()) {
                        continue;
                    }

                    DeviceGroupBuilder builder = new DeviceGroupBuilder(consistencyGroup, location, groupDevices);
                    DeviceGroup deviceGroup = builder.build();

                    // Log device settings and current state for debugging
                    String id = consistencyGroup.getId();
                    // The id, state, name and target key are read only for this log line.
                    String rw = consistencyGroup.readWriteState().name();
                    String name = consistencyGroup.getName();
                    String key = consistencyGroup.getTargetKey();
                    logger.info("Found device group " + id + " (" + name + "); state " + rw + "; key " + key);

                    groups.add(deviceGroup);
                }
            }
            if(!noMatchFilter.isEmpty()) {
                addAndReportWarning("Find no match for filters: " + noMatchFilter,
                    Warnings.NFS_FILTER_FORMAT.error(),
                    null);
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        }

        logEnd("discoverDevicesGroups");
        return groups;
    }

    /**
     * Resolves the identifier through the string form of getReplicatedDevice and builds a Device
     * from it. Failures both record an error in the handler state and throw
     * DeviceDiscoveryException, and the missing-array and missing-device cases both use the
     * DEVICE_NOT_FOUND cause.
     */
    @Override
    public Device getDevice(String deviceIdentifier, String arrayId, String peerArrayId)
            throws DeviceDiscoveryException {
        try {
            IStorageDevice storageDevice = getReplicatedDevice(arrayId, deviceIdentifier);
            DeviceBuilder builder = new DeviceBuilder(storageDevice);
            return builder.build();
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
            throw new DeviceDiscoveryException(DeviceDiscoveryException.Cause.DEVICE_NOT_FOUND, deviceIdentifier);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
            throw new DeviceDiscoveryException(DeviceDiscoveryException.Cause.DEVICE_NOT_FOUND, deviceIdentifier);
        }
    }

    /**
     * Builds the group from the consistency group alone, without the site location and member list
     * that discoverDeviceGroups supplies. A missing array is thrown with the DEVICE_NOT_FOUND
     * cause while a missing group uses DEVICE_GROUP_NOT_FOUND, and both also record an error.
     */
    @Override
    public DeviceGroup getDeviceGroup(String groupIdentifier, String arrayId, String peerArrayId) throws DeviceDiscoveryException {
        try {
            IConsistencyGroup storageDevice = getReplicatedDeviceGroup(arrayId, groupIdentifier);
            DeviceGroupBuilder builder = new DeviceGroupBuilder(storageDevice);
            return builder.build();
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
            throw new DeviceDiscoveryException(DeviceDiscoveryException.Cause.DEVICE_NOT_FOUND, groupIdentifier);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
            throw new DeviceDiscoveryException(DeviceDiscoveryException.Cause.DEVICE_GROUP_NOT_FOUND, groupIdentifier);
        }
    }

    /**
     * Calls synchronize on the device and converts the returned state with
     * DeviceBuilder.buildSyncStatus. On any caught failure the error is recorded and null is
     * returned, so a null status tells the caller to read getError.
     */
    @Override
    public SyncStatus syncOnce(Device device, String arrayId, String peerArrayId) {
        logBegin("syncOnce");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        try {
            SyncState synchronizeState = SyncState.SYNC_INITIATION_FAILED;
            IStorageDevice storageDevice = getReplicatedDevice(arrayId, device);
            // Calling synchronize is what separates this from querySyncStatus, which reads
            // getSyncStatus instead.
            synchronizeState = storageDevice.synchronize();
            logEnd("syncOnce");
            return DeviceBuilder.buildSyncStatus(storageDevice, synchronizeState);
        } catch (CommandRunOnWrongSiteException ex) {
            this.setAndReportError(null, ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE(), ex);
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        }
        logEnd("syncOnce");
        return null;
    }

    private SyncStatus getSyncStatus (Device device, String arrayId, String peerArrayId)
            throws ArrayNotFoundException, StorageDeviceNotFoundException {
        // Rewrites syncId to the device id whenever it is missing or differs, so for a non-null
        // device the condition below holds and the status lookup runs. For example, a device with
        // id "lun_7" and syncId "old" ends with syncId "lun_7" before the lookup. A null device
        // skips both branches and yields null.
        if ((null != device) && ((!device.hasSyncId()) || (!device.getId().equals(device.getSyncId())))) {
            device.setSyncId(device.getId());
        }
        if(null != device && device.hasSyncId() && device.getId().equals(device.getSyncId())) {
            try {
                SyncState synchronizeState = SyncState.SYNC_INITIATION_FAILED;
                // Lookup failures are recorded here and turn into a null result.
                IStorageDevice storageDevice = getReplicatedDevice(arrayId, device);
                // Reads the state through getSyncStatus rather than synchronize, which syncOnce
                // uses.
                synchronizeState = storageDevice.getSyncStatus();
                return DeviceBuilder.buildSyncStatus(storageDevice, synchronizeState);
            } catch (ArrayNotFoundException ex) {
                this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
            } catch (StorageDeviceNotFoundException ex) {
                this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
            }
            return null;
        }
        return null;
    }

    /**
     * Group form of syncOnce: synchronizes the consistency group and builds the status with the
     * local buildSyncStatus, which also picks the replication id from the group's role. Failures
     * are recorded and null is returned.
     */
    @Override
    public SyncStatus syncOnce(DeviceGroup group, String arrayId, String peerArrayId) {
        logBegin("syncOnce group");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        try {
            SyncState synchronizeState = SyncState.SYNC_INITIATION_FAILED;
            IConsistencyGroup consistencyGroup = getReplicatedDeviceGroup(arrayId, group);
            synchronizeState = consistencyGroup.synchronize();

            // Progress and remaining time are taken from the group itself
            logEnd("syncOnce group");
            return this.buildSyncStatus(consistencyGroup, synchronizeState, arrayId);
        } catch (CommandRunOnWrongSiteException ex) {
            this.setAndReportError(null, ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE(), ex);
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        }
        logEnd("syncOnce group");
        return null;
    }

    private SyncStatus buildSyncStatus(IConsistencyGroup consistencyGroup, SyncState synchronizeState, String arrayId) {
        // Progress and remaining time are read before the state is examined and are used for every
        // non-failed state except SYNCHRONIZED, which reports fixed figures.
        int syncProgress = consistencyGroup.getSyncProgress();
        int syncRemainingTime = consistencyGroup.getSyncRemainingTime();
        String replicationId = null;

        // The replication id depends on the group's role: SOURCE and DEMOTED_SOURCE report the
        // group id, DESTINATION and PROMOTED_DESTINATION report the target key, and any other role
        // leaves it null in the returned status.
        ReplicationRole role = consistencyGroup.replicationRole();
        switch(role) {
        case SOURCE:
        case DEMOTED_SOURCE:
            replicationId = consistencyGroup.getId();
            break;
        case DESTINATION:
        case PROMOTED_DESTINATION:
            replicationId = consistencyGroup.getTargetKey();
            break;
        default:
            break;
        }

        // SYNC_INITIATION_FAILED is reported as an error. Any other state not handled below is
        // reported as "COMPLETE".
        if (synchronizeState.equals(SyncState.SYNC_INITIATION_FAILED)) {
            // The failure is recorded as INTERNAL_ERROR and null is returned, so callers receive
            // no status object.
            this.setAndReportError("Sync initiation failed.", ErrorDefinitions.INTERNAL_ERROR(), null);
            return null;
        }
        SyncStatus.State state = SyncStatus.State.COMPLETE;
        // SYNC_INPROGRESS with a group reporting progress 40 and remaining time 120 yields
        // SyncStatus("40", "120", IN_PROGRESS, id); SYNC_INITIATED passes the same figures with
        // INITIATED.
        if (synchronizeState.equals(SyncState.SYNC_INPROGRESS)) {
            state = SyncStatus.State.IN_PROGRESS;
        } else if (synchronizeState.equals(SyncState.SYNC_INITIATED)) {
            state = SyncStatus.State.INITIATED;
        } else if (synchronizeState.equals(SyncState.SYNCHRONIZED)) {
            state = SyncStatus.State.COMPLETE;
            // SYNCHRONIZED ignores the group's figures: a group reporting 97 and 5 still yields
            // "100" and "0" with COMPLETE.
            return new SyncStatus(Integer.toString(100), Integer.toString(0), state, replicationId);
        }

        return new SyncStatus(Integer.toString(syncProgress), Integer.toString(syncRemainingTime), state, replicationId);
    }

    @Override
    public SyncStatus querySyncStatus(Device device, String arrayId, String peerArrayId) {
        logBegin("querySyncStatus");
        try {
            // getSyncStatus records its own lookup failures and returns null, so a null status
            // here may come with a recorded error; a null device yields null without one.
            SyncStatus status = getSyncStatus(device, arrayId, peerArrayId);
            logEnd("querySyncStatus");
            return status;
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        }
        logEnd("querySyncStatus");
        return null;
    }

    /**
     * Reads the group's current sync state without synchronizing and converts it with
     * buildSyncStatus, so a SYNC_INITIATION_FAILED state read from the array also records an error
     * here. Failures return null.
     */
    @Override
    public SyncStatus querySyncStatus(DeviceGroup group, String arrayId, String peerArrayId) {
        logBegin("querySyncStatus group");
        try {
            SyncState synchronizeState = SyncState.SYNC_INITIATION_FAILED;
            IConsistencyGroup consistencyGroup = getReplicatedDeviceGroup(arrayId, group);
            synchronizeState = consistencyGroup.getSyncStatus();
            logEnd("querySyncStatus group");
            return this.buildSyncStatus(consistencyGroup, synchronizeState, arrayId);
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        }
        logEnd("querySyncStatus group");
        return null;
    }

    /**
     * Creates a test-failover snapshot of the device and grants it to the device's initiators,
     * returning its description with the command result. An existing snapshot of the same name
     * yields a warning and a null snapshot; lookup failures yield an error; grant failures yield
     * warnings with a null snapshot although the snapshot was created; creation failure yields an
     * error.
     */
    @Override
    public StartTestFailoverDeviceResult startTestFailover(Device device, String arrayId, String recoveryPointId) {
        logBegin("testFailoverStart");
        // Uses the separate test-failover start delay instead of the general command delay.
        delayStart(AdvancedConfiguration.TEST_FAILOVER_START_DELAY_MILLISECONDS.value());
        ISnapshot deviceSnapshot = null;
        Snapshot snapshot = null;
        IStorageDevice storageDevice = null;
        try {
            storageDevice = getReplicatedDevice(arrayId, device);

            // Check if exising. If so, return warning.
            logger.info("Determining if the snapshot already exists...");
            // The name ties start and stop together: for device id "sv_5" it is
            // "sv_5_SRM-TEST-FAILOVER", the name stopTestFailover looks up to remove the snapshot.
            String snapName = device.getId() + "_" + "SRM-TEST-FAILOVER";
            deviceSnapshot = storageDevice.getSnapshot(snapName);
            // Absence can show up either as null or as SnapshotNotFoundException; both fall
            // through to creation.
            if (deviceSnapshot != null) {
                addAndReportWarning("Snapshot already exists.",
                    Warnings.SNAPSHOT_ALREADY_EXISTS.error(),
                    null);
                // snapshot is still null here, so the result carries the warning but no snapshot
                // description.
                return new StartTestFailoverDeviceResult(getCommandResult(), snapshot);
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (SnapshotNotFoundException ex) {
            // Nothing to handle here. Continue on to create snapshot.
        }

        // storageDevice is null only if the lookup threw, in which case the error is already
        // recorded and no snapshot is created.
        if (storageDevice == null) {
            logEnd("testFailoverStart");
            return new StartTestFailoverDeviceResult(this.getCommandResult(), snapshot);
        }

        try {
            // The snapshot wasn't found. So create one and grant access to the device's initiators.
            String snapName = device.getId() + "_" + "SRM-TEST-FAILOVER";
            deviceSnapshot = storageDevice.createSnapshot(snapName);
            InitiatorTypeConverter.convertProtocolToInitatorType(storageDevice.protocol());
            List<String> initiators = new ArrayList<String>();
            // The ids of the initiators in the request are passed unchanged to the grant call.
            for (Initiator i : device.getInitiators()) {
                initiators.add(i.getId());
            }
            // If the grant throws, the DeviceSnapshot below is never built, so the result carries
            // a warning and a null snapshot while the snapshot created above stays on the array.
            deviceSnapshot.grantSnapshotToHosts(initiators);

            // Retrieve attributes and build the snapshot object.
            String snapshotId = deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.SNAPSHOT_ID);
            // recoveryPointId must be non-null; an empty value is replaced by the recovery point
            // id the snapshot reports, otherwise the caller's value is kept.
            if (recoveryPointId.isEmpty()) {
                recoveryPointId = deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.RECOVERY_POINT_ID);
            }
            String snapshotUuid = deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.SNAPSHOT_UUID);
            String snapshotTimestamp = deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.SNAPSHOT_TIMESTAMP);
            // The description combines the array-reported id, UUID and timestamp with the chosen
            // recovery point and the TEST_FAILOVER role.
            snapshot = new DeviceSnapshot(
                snapshotId,
                recoveryPointId,
                snapshotUuid,
                snapshotTimestamp,
                SnapshotRole.TEST_FAILOVER);
        } catch (SnapshotAlreadyGrantedException ex) {
            this.addAndReportWarning("Snapshot access was already granted.",
                Warnings.HOST_MODIFY_ACCESS.error(),
                ex);
        } catch (GrantSnapshotToHostFailedException ex) {
            this.addAndReportWarning("Could not grant snapshot access to host.",
                Warnings.HOST_MODIFY_ACCESS.error(),
                ex);
        } catch (SnapshotCreationFailedException ex) {
            this.setAndReportError("Snapshot creation failed.",
                ErrorDefinitions.INTERNAL_ERROR(),
                ex);
        }

        logEnd("testFailoverStart");
        return new StartTestFailoverDeviceResult(this.getCommandResult(), snapshot);
    }

    /**
     *  return TargetDevices with the snapshot information from the
     *  all device constituent backing checkpoints of the
     *  ConsistencyGroupSnapshot
     */
    public static GroupSnapshot.TargetDevices createGroupSnapshotTargetDevices(
        DeviceGroup group, ConsistencyGroupSnapshot groupSnapshot) {

        // For each device of the group, the first member checkpoint whose LUN id equals the device
        // id, ignoring case, supplies the snapshot id and the attach details used as the WWN, and
        // the device key links the entry back to the device. A device with no matching checkpoint
        // gets no entry: with devices "LUN_1" and "lun_2" and one checkpoint on "lun_1", only
        // LUN_1 appears.
        GroupSnapshot.TargetDevices snapshotTargetDevices = new GroupSnapshot.TargetDevices();

        // The checkpoint iterable is traversed again for each device, so it has to support
        // repeated iteration.
        Iterable<Checkpoint> ckpts = groupSnapshot.getMemberCheckpoints();

        for (Device device : group.getDevices()) {
            // Find the snapshot that maps to the
            // LUN of this device
            String deviceKey = device.getKey();

            for (Checkpoint ckpt :  ckpts) {
                if (ckpt.getLunId().equalsIgnoreCase(device.getId())) {
                    GroupSnapshot.TargetDevices.TargetDevice snapshotTargetDevice = new GroupSnapshot.TargetDevices.TargetDevice();
                    snapshotTargetDevice.setKey(deviceKey);
                    com.vmware.srm.xml.response.Snapshot responseDeviceSnapshot = new com.vmware.srm.xml.response.Snapshot();
                    responseDeviceSnapshot.setId(ckpt.getId());
                    Identity deviceIdentity = new Identity();
                    deviceIdentity.setWwn(ckpt.getAttachDetails());
                    responseDeviceSnapshot.setIdentity(deviceIdentity);
                    snapshotTargetDevice.setSnapshot(responseDeviceSnapshot);

                    snapshotTargetDevices.getTargetDevice().add(snapshotTargetDevice);
                    break;
                }
            }
        }

        return snapshotTargetDevices;
    }

    /**
     * Group form of the test-failover start. It follows the device flow but works through the
     * concrete ConsistencyGroup type for snapshot lookup and creation, grants access using only
     * the first device's initiators, and builds a group snapshot whose target devices come from
     * createGroupSnapshotTargetDevices.
     */
    @Override
    public StartTestFailoverGroupResult startTestFailover(DeviceGroup group, String arrayId, String recoveryPointId) {
        logBegin("testFailoverStart group");
        delayStart(AdvancedConfiguration.TEST_FAILOVER_START_DELAY_MILLISECONDS.value());
        ISnapshot deviceSnapshot = null;
        com.emc.sra.GroupSnapshot groupSnapshot = null;
        IConsistencyGroup storageDevice = null;
        try {
            storageDevice = getReplicatedDeviceGroup(arrayId, group);

            // Check if exising. If so, return warning.
            logger.info("Determining if the snapshot already exists...");
            // For group id "cg_2" the snapshot name is "cg_2_SRM-TEST-FAILOVER", the same name the
            // group form of stopTestFailover looks up.
            String snapName = group.getId() + "_" + "SRM-TEST-FAILOVER";
            // The cast requires the group returned by the array to be the concrete
            // ConsistencyGroup class; any other implementation throws ClassCastException here.
            deviceSnapshot = ((ConsistencyGroup)storageDevice).getSnapshot(snapName);
            if (deviceSnapshot != null) {
                addAndReportWarning("Snapshot already exists.",
                    Warnings.SNAPSHOT_ALREADY_EXISTS.error(),
                    null);
                return new StartTestFailoverGroupResult(this.getCommandResult(), groupSnapshot);
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (SnapshotNotFoundException ex) {
            // Nothing to handle here. Continue on to create snapshot.
        }

        // A null group means the lookup failed and the error is already recorded, so no snapshot
        // is created.
        if (storageDevice == null) {
            logEnd("testFailoverStart group");
            return new StartTestFailoverGroupResult(this.getCommandResult(), groupSnapshot);
        }

        try {
            // The snapshot wasn't found. So create one and grant access to the first device's initiators.
            String snapName = group.getId() + "_" + "SRM-TEST-FAILOVER";
            deviceSnapshot = ((ConsistencyGroup)storageDevice).createSnapshot(snapName);
            InitiatorTypeConverter.convertProtocolToInitatorType(storageDevice.protocol());

            // TODO - verify initiators here
            List<String> initiators = new ArrayList<String>();
            // The group must contain at least one device, since get(0) throws on an empty device
            // list; initiators of the other devices are not passed to the grant.
            for (Initiator i : group.getDevices().get(0).getInitiators()) {
                initiators.add(i.getId());
            }
            deviceSnapshot.grantSnapshotToHosts(initiators);

            // Retrieve attributes and build the snapshot object.
            deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.SNAPSHOT_ID);
            if (recoveryPointId.isEmpty()) {
                recoveryPointId = deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.RECOVERY_POINT_ID);
            }
            // The timestamp must parse as a long for the group snapshot to be built, because
            // Long.valueOf is applied to it below.
            String snapshotTimestamp = deviceSnapshot.retreiveAttribute(com.emc.sra.platform.ISnapshot.Attribute.SNAPSHOT_TIMESTAMP);

            // fill in device snapshots info in groupsnapshot
            GroupSnapshot.TargetDevices snapshotTargetDevices =
                createGroupSnapshotTargetDevices(group, (ConsistencyGroupSnapshot)deviceSnapshot);

            // The created snapshot must be a ConsistencyGroupSnapshot for the cast just above,
            // whose member checkpoints supply the per-device entries; the group snapshot itself is
            // identified by its name rather than an array-reported id.
            groupSnapshot = new com.emc.sra.GroupSnapshot(
                    snapName,
                    recoveryPointId,
                    snapshotTargetDevices,
                    Long.valueOf(snapshotTimestamp),
                    SnapshotRole.TEST_FAILOVER);
        } catch (SnapshotAlreadyGrantedException ex) {
            this.addAndReportWarning("Snapshot access was already granted.",
                Warnings.HOST_MODIFY_ACCESS.error(),
                ex);
        } catch (GrantSnapshotToHostFailedException ex) {
            this.addAndReportWarning("Could not grant snapshot access to host.",
                Warnings.HOST_MODIFY_ACCESS.error(),
                ex);
        } catch (SnapshotCreationFailedException ex) {
            this.setAndReportError("Snapshot creation failed.",
                ErrorDefinitions.INTERNAL_ERROR(),
                ex);
        }

        logEnd("testFailoverStart group");
        return new StartTestFailoverGroupResult(this.getCommandResult(), groupSnapshot);
    }

    /**
     * Removes the device's test-failover snapshot, found by the same name startTestFailover uses.
     * A null result from getSnapshot leaves nothing to do and adds no warning; a missing array or
     * device is an error, while failures to deny access or to delete, and a
     * SnapshotNotFoundException, become warnings.
     */
    @Override
    public CommandResult stopTestFailover(Device device, String arrayId) {
        logBegin("testFailoverStop");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        try {
            IStorageDevice storageDevice = getReplicatedDevice(arrayId, device);
            String snapName = device.getId() + "_" + "SRM-TEST-FAILOVER";
            ISnapshot snapshot = storageDevice.getSnapshot(snapName);
            // Has a snapshot been already created?
            if (snapshot != null) {
                // If so, deny access to all hosts and then delete it from the array.
                snapshot.denyAccessToAllHosts();
                // Reached only if denying access succeeded; if that threw, the snapshot stays on
                // the array and only a warning is recorded. Deletion is by the snapshot id
                // attribute, not by the name used to find it.
                storageDevice.deleteSnapshot(snapshot.retreiveAttribute(ISnapshot.Attribute.SNAPSHOT_ID));
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (DeleteSnapshotFailedException ex) {
            // A delete failure is added as a warning carrying the INTERNAL_ERROR definition, so
            // the command result reports warnings rather than an error.
            this.addAndReportWarning("An error occurred while deleting the snapshot.", ErrorDefinitions.INTERNAL_ERROR(), ex);
        } catch (DenyAccessToAllHostsFailedException ex) {
            this.addAndReportWarning("Unable to deny access to testFailover snapshot:\n", Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (SnapshotNotFoundException ex) {
            this.addAndReportWarning("The snapshot was not found.", ErrorDefinitions.INTERNAL_ERROR(), ex);
        }

        logEnd("testFailoverStop");
        return this.getCommandResult();
    }

    /**
     * Group form of stopTestFailover, using the concrete ConsistencyGroup type for snapshot lookup
     * and deletion; the error and warning rules match the device form.
     */
    @Override
    public CommandResult stopTestFailover(DeviceGroup group, String arrayId) {
        logBegin("testFailoverStop group");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        try {
            IConsistencyGroup storageDevice = getReplicatedDeviceGroup(arrayId, group);
            String snapName = group.getId() + "_" + "SRM-TEST-FAILOVER";
            ISnapshot snapshot = ((ConsistencyGroup)storageDevice).getSnapshot(snapName);
            // Has a snapshot been already created?
            if (snapshot != null) {
                // If so, deny access to all hosts and then delete it from the array.
                snapshot.denyAccessToAllHosts();
                ((ConsistencyGroup)storageDevice).deleteSnapshot(snapshot.retreiveAttribute(ISnapshot.Attribute.SNAPSHOT_ID));
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (DeleteSnapshotFailedException ex) {
            this.addAndReportWarning("An error occurred while deleting the snapshot.", ErrorDefinitions.INTERNAL_ERROR(), ex);
        } catch (DenyAccessToAllHostsFailedException ex) {
            this.addAndReportWarning("Unable to deny access to testFailover snapshot:\n", Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (SnapshotNotFoundException ex) {
            this.addAndReportWarning("The snapshot was not found.", ErrorDefinitions.INTERNAL_ERROR(), ex);
        }

        logEnd("testFailoverStop group");
        return this.getCommandResult();
    }

    /**
     * Waits, unless the device already reports failed over, until its sync state reads
     * SYNCHRONIZED, then makes it read-only or warns if it already is. A sync wait that runs out
     * throws InterruptedException, recorded as DEVICE_IS_BUSY_FOR_MODIFICATION, and the device is
     * then not made read-only; a read-only failure is only a warning.
     */
    @Override
    public CommandResult prepareFailover(Device source, String arrayId) {
        logBegin("prepareFailover");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        IStorageDevice device = null;
        try {
            // Get the device via the id.
            device = getReplicatedDevice(arrayId, source);
            if (null != device) {
                if (!device.isFailedOver()) {
                    // Can block for up to 1200 polls of 15 seconds, the 5-hour limit of
                    // waitForSyncCompletion, before the command returns.
                    waitForSyncCompletion(device);
                }

                // The read-only check comes after the wait, so an already read-only device is
                // still waited on before the warning is issued.
                if (device.readWriteState() == ReadWriteState.READ_ONLY) {
                    this.addAndReportWarning("The device is read-only.", Warnings.HOST_MODIFY_ACCESS.error(), null);
                } else {
                    device.makeDeviceReadOnly();
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (MakeDeviceReadOnlyFailedException ex) {
            this.addAndReportWarning("An error occurred while attempting to make the device read-only.", Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (InterruptedException ex) {
            setAndReportError(null, ErrorDefinitions.DEVICE_IS_BUSY_FOR_MODIFICATION(), ex);
        }

        logEnd("prepareFailover");
        return this.getCommandResult();
    }

    /**
     * Group form of prepareFailover with the same order: wait for SYNCHRONIZED unless the group is
     * already failed over, then make the group read-only or warn that it already is.
     */
    @Override
    public CommandResult prepareFailover(DeviceGroup source, String arrayId) {
        logBegin("prepareFailover group");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        IConsistencyGroup consistencyGroup = null;
        try {
            // Get the group via the id.
            consistencyGroup = getReplicatedDeviceGroup(arrayId, source);
            if (null != consistencyGroup) {
                if (!consistencyGroup.isFailedOver()) {
                    waitForSyncCompletion(consistencyGroup);
                }

                if (consistencyGroup.readWriteState() == ReadWriteState.READ_ONLY) {
                    this.addAndReportWarning("The consistency group is read-only.", Warnings.HOST_MODIFY_ACCESS.error(), null);
                } else {
                    consistencyGroup.makeGroupReadonly();
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (InterruptedException ex) {
            setAndReportError(null, ErrorDefinitions.DEVICE_IS_BUSY_FOR_MODIFICATION(), ex);
        }

        logEnd("prepareFailover group");
        return this.getCommandResult();
    }

    /**
     * Fails the device over and then grants the request's initiators access. A device already
     * failed over or with active replication is warned about but still granted. After a successful
     * failover call it waits up to 5 minutes for the failed-over state, and after a successful
     * grant up to 5 minutes for the device to become writeable; both waits require the DESTINATION
     * role, or a wrong-site error is recorded.
     */
    @Override
    public CommandResult failover(Device device, List<Initiator> initiators, String arrayId) {
        logBegin("failover");
        // Uses the failover-specific delay rather than the general command delay.
        delayStart(AdvancedConfiguration.FAILOVER_DELAY_MILLISECONDS.value());
        boolean isFailedOver = false;
        IStorageDevice storageDevice = null;
        String deviceId = "";
        try {
            storageDevice = getReplicatedDevice(arrayId, device);
            deviceId = storageDevice.retreiveAttribute(IStorageDevice.Attribute.DEVICE_ID);
            logger.info("Attempting failover on device " + deviceId + ", session " +
                    storageDevice.retreiveAttribute(IStorageDevice.Attribute.TARGET_DEVICE_KEY));

            // Either condition counts as already failed over: a warning is added and isFailedOver
            // is set so the grant below still runs.
            if ((storageDevice.isFailedOver()) || (storageDevice.isReplicationActive())) {
                addAndReportWarning("Device " + deviceId + " is already failed over",
                    Errors.REPLICATION_ALREADY_FAILED_OVER.error(),
                    null);
                isFailedOver = true;
            } else {
                // If failover returns false without throwing, isFailedOver stays false and no
                // grant, wait or error follows.
                if (storageDevice.failover()) {
                    // Times out if the destination does not report the failover in time.
                    waitForDestinationFailedOver(storageDevice);
                    logger.info("Device " + deviceId + " is successfully failed over");
                    isFailedOver = true;
                }
            }
            if(isFailedOver) {
                deviceProtocolToInitatorType(storageDevice.protocol());
                List<String> wwns = new ArrayList<String>();
                // The initiator ids are collected as the WWN list passed to grantDeviceToHosts.
                for (Initiator initiator : initiators) {
                    wwns.add(initiator.getId());
                }
                // The writeable wait runs only when the grant reports true; a false return skips
                // it without recording anything.
                if (storageDevice.grantDeviceToHosts(wwns)) {
                    // Times out if the destination does not become writeable in time.
                    waitForDestinationWriteable(storageDevice);
                    logger.info("Device " + deviceId + " is successfully attached");
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (AlreadyFailedOverException ex) {
            addAndReportWarning("Device " + deviceId + " is already failed over",
                    Errors.REPLICATION_ALREADY_FAILED_OVER.error(),
                    ex);
        } catch (FailoverFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.INTERNAL_ERROR(), ex);
        } catch (DeviceAlreadyGrantedException ex) {
            this.addAndReportWarning("Host access has already been granted to the device.", Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (GrantDeviceToHostFailedException ex) {
            this.setAndReportError(null, Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (CommandRunOnWrongSiteException e) {
            // Raised by the wait helpers when the device is not in the exact DESTINATION role.
            this.setAndReportError(null, Errors.COMMAND_RUN_ON_WRONG_SITE.error(), e);
        } catch (InterruptedException e) {
            // The wait helpers signal a timeout by throwing InterruptedException, so this branch
            // covers both timeouts and real thread interrupts.
            this.setAndReportError(null, Errors.FAIL_OVER_WAITING_TIMEOUT.error(), e);
        }

        logEnd("failover");
        return this.getCommandResult();
    }

    /**
     * Group form of failover. The failover and wait steps match the device form, but host access
     * is granted to the whole group using the initiators of a single device key from
     * deviceInitiatorMap, whose device is looked up only to read its protocol.
     */
    @Override
    public CommandResult failover(DeviceGroup group, HashMap<String, List<Initiator>> deviceInitiatorMap, String arrayId) {
        logBegin("failover group");
        delayStart(AdvancedConfiguration.FAILOVER_DELAY_MILLISECONDS.value());
        boolean isFailedOver = false;
        IConsistencyGroup consistencyGroup = null;
        String groupId = "";
        try {
            consistencyGroup = getReplicatedDeviceGroup(arrayId, group);
            groupId = consistencyGroup.getId();
            logger.info("Attempting failover on group " + groupId + ", session " +
                    consistencyGroup.getTargetKey());
            // As in the device form, a group already failed over or with active replication gets a
            // warning and still proceeds to the grant.
            if ((consistencyGroup.isFailedOver()) || (consistencyGroup.isReplicationActive())) {
                addAndReportWarning("Group " + groupId + " is already failed over",
                    Errors.REPLICATION_ALREADY_FAILED_OVER.error(),
                    null);
                isFailedOver = true;
            } else {
                if (consistencyGroup.failover()) {
                    // Times out if the destination does not report the failover in time.
                    waitForDestinationFailedOver(consistencyGroup);
                    logger.info("Group " + groupId + " is successfully failed over");
                    isFailedOver = true;
                }
            }
            if(isFailedOver) {
                // TODO: Analyze initiators for the group.
                List<Initiator> initiators = null;
                InitiatorType type = null;
                List<String> wwns = new ArrayList<String>();
                // Only the initiators of the first valid device key are used for the whole group.
                for (String deviceKey : deviceInitiatorMap.keySet()) {
                    // Null or empty keys are skipped; because a HashMap has no defined iteration
                    // order, which non-empty key gets used is decided by the map, not by the
                    // group's device order.
                    if ((deviceKey == null) || (deviceKey.isEmpty())) {
                        continue;
                    }
                    IStorageDevice device = null;
                    try {
                        // A missing device records DEVICE_NOT_FOUND and ends the loop with
                        // initiators still null, so the grant below is skipped while the failover
                        // already performed stands.
                        device = getReplicatedDevice(arrayId, deviceKey);
                    } catch (StorageDeviceNotFoundException e) {
                        this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), e);
                        break;
                    }

                    // If the lookup above failed, the error has already been recorded and the
                    // loop has ended before the protocol call.
                    initiators = deviceInitiatorMap.get(deviceKey);
                    type = deviceProtocolToInitatorType(device.protocol());
                    // The WWN list is reset here and filled from the chosen key's initiators after
                    // the loop.
                    wwns = new ArrayList<String>();
                    break;
                }

                // initiators stay null when the map is empty, holds only blank keys, or the device
                // lookup failed; in those cases no grant or writeable wait happens.
                if (initiators != null) {
                    for (Initiator initiator : initiators) {
                        wwns.add(initiator.getId());
                    }

                    // Granting needs the concrete ConsistencyGroup type, and the writeable wait
                    // follows only a true return.
                    if (((ConsistencyGroup)consistencyGroup).grantDeviceToHosts(wwns)) {
                        // Times out if the destination does not become writeable in time.
                        waitForDestinationWriteable(consistencyGroup);
                        logger.info("Group " + groupId + " is successfully attached");
                    }
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (AlreadyFailedOverException ex) {
            addAndReportWarning("Group " + groupId + " is already failed over",
                    Errors.REPLICATION_ALREADY_FAILED_OVER.error(),
                    ex);
        } catch (FailoverFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.INTERNAL_ERROR(), ex);
        } catch (DeviceAlreadyGrantedException ex) {
            this.addAndReportWarning("Host access has already been granted to the group.", Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (GrantDeviceToHostFailedException ex) {
            this.setAndReportError(null, Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (CommandRunOnWrongSiteException e) {
            this.setAndReportError(null, Errors.COMMAND_RUN_ON_WRONG_SITE.error(), e);
        } catch (InterruptedException e) {
            this.setAndReportError(null, Errors.FAIL_OVER_WAITING_TIMEOUT.error(), e);
        }

        logEnd("failover group");
        return this.getCommandResult();
    }

    /**
     * Delegates to runArrayIdValidationDuringRestoreReplication, which warns when the device is
     * read-only and makes NFS devices writeable.
     */
    @Override
    public CommandResult prepareRestoreReplication(Device device, String arrayId, String peerArrayId) {
        logBegin("prepareRestoreReplication");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        CommandResult result = runArrayIdValidationDuringRestoreReplication(device, arrayId, peerArrayId);
        logEnd("prepareRestoreReplication");
        return result;
    }

    /**
     * Group form; the helper only warns when the group is read-only.
     */
    @Override
    public CommandResult prepareRestoreReplication(DeviceGroup group, String arrayId, String peerArrayId) {
        logBegin("prepareRestoreReplication group");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        CommandResult result = runArrayIdValidationDuringRestoreReplication(group, arrayId, peerArrayId);
        logEnd("prepareRestoreReplication group");
        return result;
    }

    /**
     * Delegates to runFailbackDuringRestoreReplication, which makes the device read-only and, if
     * it is failed over, restarts replication with false as the first argument.
     */
    @Override
    public CommandResult restoreReplication(Device device, String arrayId, String peerArrayId) {
        logBegin("restoreReplication");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        CommandResult result = runFailbackDuringRestoreReplication(device, arrayId, peerArrayId);
        logEnd("restoreReplication");
        return result;
    }

    /**
     * Group form; the helper makes the group read-only first and restarts replication only if the
     * group is failed over.
     */
    @Override
    public CommandResult restoreReplication(DeviceGroup group, String arrayId, String peerArrayId) {
        logBegin("restoreReplication");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        CommandResult result = runFailbackDuringRestoreReplication(group, arrayId, peerArrayId);
        logEnd("restoreReplication");
        return result;
    }

    /**
     * An already read-only device only gets a warning; otherwise the method waits on the source
     * side for the device to report failed over and then makes it read-only. Only the exact SOURCE
     * role passes the wait, so other roles record a wrong-site error, and a wait beyond 300 polls
     * records DEVICE_IS_BUSY_FOR_MODIFICATION; in both cases the device is not made read-only.
     */
    @Override
    public CommandResult prepareReverseReplication(Device device, String arrayId, String peerArrayId) {
        logBegin("prepareReverseReplication");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        IStorageDevice storageDevice = null;
        try {
            storageDevice = getReplicatedDevice(arrayId, device);
            if (storageDevice.readWriteState() == ReadWriteState.READ_ONLY) {
                this.addAndReportWarning("The device is read-only.", Warnings.HOST_MODIFY_ACCESS.error(), null);
            } else {
                // Polls every 15 seconds for up to 75 minutes, and returns at once if the device
                // already reports failed over.
                waitForSourceFailedOver(storageDevice);
                storageDevice.makeDeviceReadOnly();
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (MakeDeviceReadOnlyFailedException ex) {
            this.addAndReportWarning("An error occurred while attempting to make the device read-only.", Warnings.HOST_MODIFY_ACCESS.error(), ex);
        } catch (InterruptedException ex) {
            setAndReportError(null, ErrorDefinitions.DEVICE_IS_BUSY_FOR_MODIFICATION(), ex);
        } catch (CommandRunOnWrongSiteException ex) {
            setAndReportError(null, ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE(), ex);
        }

        logEnd("prepareReverseReplication");
        return this.getCommandResult();
    }

    /**
     * Group form with the same rules, using the group's role, failed-over state and read-only
     * step.
     */
    @Override
    public CommandResult prepareReverseReplication(DeviceGroup device, String arrayId, String peerArrayId) {
        logBegin("prepareReverseReplication");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        IConsistencyGroup storageDevice = null;
        try {
            storageDevice = getReplicatedDeviceGroup(arrayId, device);
            if (storageDevice.readWriteState() == ReadWriteState.READ_ONLY) {
                this.addAndReportWarning("The consistency group is read-only.", Warnings.HOST_MODIFY_ACCESS.error(), null);
            } else {
                waitForSourceFailedOver(storageDevice);
                storageDevice.makeGroupReadonly();
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (InterruptedException ex) {
            setAndReportError(null, ErrorDefinitions.DEVICE_IS_BUSY_FOR_MODIFICATION(), ex);
        } catch (CommandRunOnWrongSiteException ex) {
            setAndReportError(null, ErrorDefinitions.COMMAND_EXECUTED_ON_WRONG_SITE(), ex);
        }

        logEnd("prepareReverseReplication");
        return this.getCommandResult();
    }

    /**
     * Restarts replication for a failed-over device with true as the first argument and its
     * current replication settings; a device not failed over gets a REPLICATION_IS_ACTIVE warning
     * instead. For NFS devices the device is then made writeable.
     */
    @Override
    public CommandResult reverseReplication(Device device, String arrayId, String peerArrayId) {
        logBegin("reverseReplication");
        IStorageDevice storageDevice = null;
        try {
            delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
            storageDevice = getReplicatedDevice(arrayId, device);
            if (!storageDevice.isFailedOver()) {
                addAndReportWarning("Device " + device.getId() + " is not failed over",
                    Errors.REPLICATION_IS_ACTIVE.error(),
                    null);
            } else {
                // true here, false in runFailbackDuringRestoreReplication; this argument is the
                // difference between the reverse and restore start calls.
                boolean result = storageDevice.startReplication(true, storageDevice.getReplicationSettings());
                if (!result) {
                    // A false return is turned into this exception so the handler below records it
                    // as INTERNAL_ERROR.
                    throw new StartReplicationFailedException("Failed to start replication session.", "Please check log for detail.");
                }
                // The writeable step runs only after replication restarted and only for NFS; a
                // failure there is recorded as an UNABLE_TO_MODIFY_ACCESS error.
                if (storageDevice.protocol().equals(StorageProtocol.NFS)) {
                    storageDevice.makeDeviceWriteable();
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (StartReplicationFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.INTERNAL_ERROR(), ex);
        } catch (MakeDeviceWriteableFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.UNABLE_TO_MODIFY_ACCESS(), ex);
        }

        logEnd("reverseReplication");
        return this.getCommandResult();
    }

    /**
     * Group form of reverseReplication; it restarts replication the same way but has no NFS
     * writeable step.
     */
    @Override
    public CommandResult reverseReplication(DeviceGroup device, String arrayId, String peerArrayId) {
        logBegin("reverseReplication group");
        IConsistencyGroup storageDevice = null;
        try {
            delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
            storageDevice = getReplicatedDeviceGroup(arrayId, device);
            if (!storageDevice.isFailedOver()) {
                addAndReportWarning("Device " + device.getId() + " is not failed over",
                    Errors.REPLICATION_IS_ACTIVE.error(),
                    null);
            } else {
                boolean result = storageDevice.startReplication(true, storageDevice.getReplicationSettings());
                if (!result) {
                    throw new StartReplicationFailedException("Failed to start replication session.", "Please check log for detail.");
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (StartReplicationFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.INTERNAL_ERROR(), ex);
        }

        logEnd("reverseReplication group");
        return this.getCommandResult();
    }

    @Override
    public List<ErrorDefinition> queryErrorDefinitions() {
        logBegin("queryErrorDefinitions");
        List<ErrorDefinition> errorDefinitions = new ArrayList<ErrorDefinition>();
        // Copies the values of the Errors map into a new list, in the order that map iterates its
        // values.
        for (ErrorDefinition e : Errors.errorDefinitions().values()) {
            errorDefinitions.add(e);
        }
        logEnd("queryErrorDefinitions");
        return errorDefinitions;
    }

    @Override
    public List<WarningDefinition> queryWarningDefinitions() {
        logBegin("queryWarningDefinitions");
        List<WarningDefinition> warningDefinitions = new ArrayList<WarningDefinition>();
        // Same as queryErrorDefinitions, for the Warnings map.
        for (WarningDefinition w : Warnings.warningDefinitions().values()) {
            warningDefinitions.add(w);
        }
        logEnd("queryWarningDefinitions");
        return warningDefinitions;
    }

    @Override
    public List<String> storagePortIds(String arrayId) {
        // Starts as an empty list so a missing array still leads to a non-null result after
        // filtering.
        List<String> storagePorts = new ArrayList<String>();
        try {
            storagePorts = this.arrayManager.getArray(arrayId).getStoragePortsIds();
        } catch (ArrayNotFoundException ex) {
            // The error is assigned directly instead of through setAndReportError, with the same
            // effect of setting the handler's error state and logging the error and trace.
            this.error = ErrorDefinitions.ARRAY_NOT_FOUND();
            logger.error(this.error);
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }
        // Port ids are narrowed by the connection's include or exclude opaques before being
        // returned.
        return filterStoragePortIds(storagePorts);
    }

    @Override
    public StoragePortType storagePortType(String id) {
        // Only ids that SraConstants recognises as NFS ports are typed NFS; every other id is
        // reported as iSCSI.
        if (SraConstants.isNfsStoragePort(id)) {
            return StoragePortType.NFS;
        } else {
            return StoragePortType.I_SCSI;
        }
    }

    @Override
    public boolean snapshotLicenseEnabled(String arrayId) {
        try {
            // A missing array records ARRAY_NOT_FOUND and reports false, the same answer as an
            // array without the license.
            return this.arrayManager.getArray(arrayId).checkSnapshotLicense();
        } catch (ArrayNotFoundException ex) {
            setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
            return false;
        }
    }

    /**
     * Asks the array which failover prerequisites are missing for the device's protocol and adds
     * each one to the handler's warnings state, where hasWarnings, getWarnings and the next
     * getCommandResult find them. Lookup failures set the error directly and leave the
     * prerequisite list null, so no warnings are added.
     */
    @Override
    public com.vmware.srm.xml.response.Warnings checkFailoverPrerequisites(Device device, String arrayId) {
        logBegin("checkFailoverPrerequisites");
        com.vmware.srm.xml.response.Warnings prereqWarnings = null;
        List<MissingPrerequisite> missingPrereqs = null;
        try {
            IArray array = this.arrayManager.getArray(arrayId);
            IStorageDevice storageDevice = getReplicatedDevice(arrayId, device);
            missingPrereqs = array.checkFailoverPrerequisites(storageDevice.protocol());
        } catch (ArrayNotFoundException ex) {
            this.error = ErrorDefinitions.ARRAY_NOT_FOUND();
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (StorageDeviceNotFoundException ex) {
            this.error = ErrorDefinitions.DEVICE_NOT_FOUND();
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }

        if (null != missingPrereqs) {
            for (MissingPrerequisite prereq : missingPrereqs) {
                // Each missing prerequisite becomes an Error object carrying its description and
                // fix hint, which addAndReportWarning appends as a warning.
                com.vmware.srm.xml.response.Error warning = new com.vmware.srm.xml.response.Error();
                warning.setDescription(prereq.description());
                warning.setFixHint(prereq.fixHint());
                this.addAndReportWarning(null, warning, null);
            }
        }

        logEnd("checkFailoverPrerequisites");
        return prereqWarnings;
    }

    /**
     * Group form; the protocol checked is the consistency group's.
     */
    @Override
    public com.vmware.srm.xml.response.Warnings checkFailoverPrerequisites(DeviceGroup group, String arrayId) {
        logBegin("checkFailoverPrerequisites group");
        com.vmware.srm.xml.response.Warnings prereqWarnings = null;
        List<MissingPrerequisite> missingPrereqs = null;
        try {
            IArray array = this.arrayManager.getArray(arrayId);
            IConsistencyGroup consistencyGroup = getReplicatedDeviceGroup(arrayId, group);
            missingPrereqs = array.checkFailoverPrerequisites(consistencyGroup.protocol());
        } catch (ArrayNotFoundException ex) {
            this.error = ErrorDefinitions.ARRAY_NOT_FOUND();
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.error = ErrorDefinitions.GROUP_NOT_FOUND();
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }

        if (null != missingPrereqs) {
            for (MissingPrerequisite prereq : missingPrereqs) {
                com.vmware.srm.xml.response.Error warning = new com.vmware.srm.xml.response.Error();
                warning.setDescription(prereq.description());
                warning.setFixHint(prereq.fixHint());
                this.addAndReportWarning(null, warning, null);
            }
        }

        logEnd("checkFailoverPrerequisites group");
        return prereqWarnings;
    }

    /**
     * Only checks that the device can be found, recording an error if not; the returned Custom is
     * a new empty object either way.
     */
    @Override
    public Custom queryReplicationSettings(Device source, String arrayId,
        String peerArrayId) {
        logBegin("queryReplicationSettings");
        try {
            getReplicatedDevice(arrayId, source);
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        }

        logEnd("queryReplicationSettings");
        return new Custom();
    }

    /**
     * Group form; only the group lookup is performed.
     */
    @Override
    public Custom queryReplicationSettings(DeviceGroup source, String arrayId,
        String peerArrayId) {
        logBegin("queryReplicationSettings group");
        try {
            getReplicatedDeviceGroup(arrayId, source);
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        }

        logEnd("queryReplicationSettings group");
        return new Custom();
    }

    /**
     * Converts the arrays known to the manager into StorageArray objects with their peer ids,
     * reporting arrays that share an id once. A null or empty id aborts the whole discovery with
     * INVALID_ARRAY_ID, and an empty result throws NO_ARRAYS_FOUND, so a normal return holds at
     * least one array.
     */
    @Override
    public List<StorageArray> discoverArrays() throws ArrayDiscoveryException {
        logBegin("discoverArrays");
        delayStart(AdvancedConfiguration.COMMAND_DELAY_MILLISECONDS.value());
        List<StorageArray> arrays = new ArrayList<StorageArray>();
        for (IArray array : this.arrayManager.getArrays()) {
            String id = array.retreiveAttribute(IArray.Attribute.ID);
            String name = array.retreiveAttribute(IArray.Attribute.NAME);
            String hostname = array.retreiveAttribute(IArray.Attribute.HOSTNAME);
            String model = array.retreiveAttribute(IArray.Attribute.MODEL);
            String software = array.retreiveAttribute(IArray.Attribute.REPLICATION_SOFTWARE);
            String softwareVersion = array.retreiveAttribute(IArray.Attribute.REPLICATION_SOFTWARE_VERSION);
            // One array without an id ends the scan by exception, and arrays already collected are
            // discarded with the list.
            if((id != null) && (!id.isEmpty())){
                List<String> peerArrayIds = array.getPeerArrayIds();
                // Use constructor to set name
                StorageArray newArray = new StorageArray(id, peerArrayIds, hostname, model, name,
                    software, softwareVersion);
                // contains relies on StorageArray equality, and addUniqueArray then compares ids,
                // so an array whose id is already present is left out even if its other attributes
                // differ.
                if(!arrays.contains(newArray)) {
                    arrays = addUniqueArray(newArray, arrays);
                }
            } else {
                throw new ArrayDiscoveryException("Invalid", ArrayDiscoveryException.Cause.INVALID_ARRAY_ID);
            }
        }

        if (arrays.isEmpty()) {
            logEnd("discoverArrays");
            throw new ArrayDiscoveryException(ArrayDiscoveryException.Cause.NO_ARRAYS_FOUND);
        }

        logEnd("discoverArrays");
        return arrays;
    }

    @Override
    public ISraDeviceCommand deviceCommandHandler() {
        // Returns this same object for both device and group commands, so both share the error and
        // warning state.
        return this;
    }

    @Override
    public ISraGroupCommand groupCommandHandler() {
        return this;
    }

    @Override
    public AdapterInfo queryInfo() {
        // Fills the adapter description from EnablerConstants: UUID and version as strings, and
        // name and vendor as localizable pairs of string key and value.
        AdapterInfo info = new AdapterInfo();
        info.setHelpUrl("http://www.storage-vendor.example");
        info.setUuid(EnablerConstants.UUID.toString());
        info.setVersion(EnablerConstants.VERSION.toString());
        Localizable name = new Localizable();
        name.setStringId(EnablerConstants.NAME.key());
        name.setValue(EnablerConstants.NAME.toString());
        info.setName(name);
        Localizable vendor = new Localizable();
        vendor.setStringId(EnablerConstants.VENDOR.key());
        vendor.setValue(EnablerConstants.VENDOR.toString());
        info.setVendor(vendor);
        return info;
    }

    /**
     * Adds an array to a list of unique arrays. Uniqueness refers to the storage array ID.
     * @param array - Array information to add.
     * @param arrays - List of arrays.
     * @return List<StorageArray> containing a unique set of storage arrays.
     */
    private List<StorageArray> addUniqueArray(StorageArray array, List<StorageArray> arrays) {
        // Linear scan by id; the list passed in is modified and returned. With ids ["A","B"],
        // adding "B" returns the list unchanged, while adding "C" appends it.
        for (StorageArray a : arrays) {
            if (array.id().equals(a.id())) {
                return arrays;
            }
        }
        arrays.add(array);
        return arrays;
    }

    private StorageArray getArrayFromDiscoverArrays(String arrayId) throws ArrayDiscoveryException {
        if (arrayId == null) {
            logger.error("Array ID is invalid");
        }
        boolean arrayFound = false;
        // Runs a full discoverArrays, including its start delay and its exceptions, and returns
        // the first array whose id equals arrayId. A null arrayId matches no array, so it ends
        // with ARRAY_ID_NOT_FOUND.
        for (StorageArray array : this.discoverArrays()) {
            if (array.id().equals(arrayId)) {
                arrayFound = true;
                return array;
            }
        }
        if (!arrayFound) {
            throw new ArrayDiscoveryException(arrayId, ArrayDiscoveryException.Cause.ARRAY_ID_NOT_FOUND);
        }
        return null;
    }

    private StorageArray buildStorageArray(IArray array) {
        // Reads the same attributes as discoverArrays but does not check the id for null or empty.
        String id = array.retreiveAttribute(IArray.Attribute.ID);
        String name = array.retreiveAttribute(IArray.Attribute.NAME);
        String hostname = array.retreiveAttribute(IArray.Attribute.HOSTNAME);
        String model = array.retreiveAttribute(IArray.Attribute.MODEL);
        String software = array.retreiveAttribute(IArray.Attribute.REPLICATION_SOFTWARE);
        String softwareVersion = array.retreiveAttribute(IArray.Attribute.REPLICATION_SOFTWARE_VERSION);
        List<String> peerArrayIds = array.getPeerArrayIds();
        return new StorageArray(id, peerArrayIds, hostname, model, name, software, softwareVersion);
    }

    private InitiatorType deviceProtocolToInitatorType(StorageProtocol protocol) {
        InitiatorType type;
        // iSCSI maps to I_SCSI and FC to FC; every other protocol, NFS included, maps to NFS.
        if (protocol.equals(StorageProtocol.iSCSI)) {
            type = InitiatorType.I_SCSI;
        } else if (protocol.equals(StorageProtocol.FC)) {
            type = InitiatorType.FC;
        } else {
            type = InitiatorType.NFS;
        }
        return type;
    }

    /**
     * Makes the device read-only, then restarts replication with false as the first argument when
     * the device is failed over, or warns with REPLICATION_IS_ACTIVE when it is not. A false start
     * result becomes UNABLE_TO_RESTORE_FROM_SNAPSHOT; a read-only failure is a warning and skips
     * the restart.
     */
    private CommandResult runFailbackDuringRestoreReplication(Device device, String arrayId, String peerArrayId) {
        IStorageDevice storageDevice = null;
        try {
            storageDevice = getReplicatedDevice(arrayId, device);

            // Runs before the failed-over check, so a device that is not failed over is still made
            // read-only before the warning is added.
            storageDevice.makeDeviceReadOnly();

            if (!storageDevice.isFailedOver()) {
                addAndReportWarning("Device " + device.getId() + " is not failed over",
                    Errors.REPLICATION_IS_ACTIVE.error(),
                    null);
            } else {
                boolean result = storageDevice.startReplication(false, storageDevice.getReplicationSettings());
                if (!result) {
                    throw new StartReplicationFailedException("Failed to start replication session.", "Please check log for detail.");
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (StartReplicationFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.UNABLE_TO_RESTORE_FROM_SNAPSHOT(), ex);
        } catch (MakeDeviceReadOnlyFailedException ex) {
            // TODO: Define a more suitable error to use here?
            this.addAndReportWarning(null, Warnings.HOST_MODIFY_ACCESS.error(), ex);
        }
        return this.getCommandResult();
    }

    /**
     * Group form with the same order; making the group read-only comes first, before the
     * failed-over check.
     */
    private CommandResult runFailbackDuringRestoreReplication(DeviceGroup device, String arrayId, String peerArrayId) {
        IConsistencyGroup storageDevice = null;
        try {
            storageDevice = getReplicatedDeviceGroup(arrayId, device);

            storageDevice.makeGroupReadonly();

            if (!storageDevice.isFailedOver()) {
                addAndReportWarning("Device " + device.getId() + " is not failed over",
                    Errors.REPLICATION_IS_ACTIVE.error(),
                    null);
            } else {
                boolean result = storageDevice.startReplication(false, storageDevice.getReplicationSettings());
                if (!result) {
                    throw new StartReplicationFailedException("Failed to start replication session.", "Please check log for detail.");
                }
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        } catch (StartReplicationFailedException ex) {
            this.setAndReportError(null, ErrorDefinitions.UNABLE_TO_RESTORE_FROM_SNAPSHOT(), ex);
        }
        return this.getCommandResult();
    }

    /**
     * Warns when the device is read-only, then makes NFS devices writeable whatever that check
     * found; a failure to do so is a warning, not an error.
     */
    private CommandResult runArrayIdValidationDuringRestoreReplication(Device device, String arrayId, String peerArrayId) {
        IStorageDevice storageDevice = null;
        try {
            storageDevice = getReplicatedDevice(arrayId, device);
            if (storageDevice.readWriteState() == ReadWriteState.READ_ONLY) {
                this.addAndReportWarning("The device is read-only.", Warnings.HOST_MODIFY_ACCESS.error(), null);
            }
            // For an NFS device the read-only warning above and the writeable change can both
            // happen in one call.
            if (storageDevice.protocol().equals(StorageProtocol.NFS)) {
                storageDevice.makeDeviceWriteable();
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.DEVICE_NOT_FOUND(), ex);
        } catch (MakeDeviceWriteableFailedException ex) {
            this.addAndReportWarning(null, Warnings.HOST_MODIFY_ACCESS.error(), ex);
        }

        return this.getCommandResult();
    }

    /**
     * Group form; it only checks the read-only state and changes nothing on the array.
     */
    private CommandResult runArrayIdValidationDuringRestoreReplication(DeviceGroup device, String arrayId, String peerArrayId) {
        IConsistencyGroup storageDevice = null;
        try {
            storageDevice = getReplicatedDeviceGroup(arrayId, device);
            if (storageDevice.readWriteState() == ReadWriteState.READ_ONLY) {
                this.addAndReportWarning("The consistency group is read-only.", Warnings.HOST_MODIFY_ACCESS.error(), null);
            }
        } catch (ArrayNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.ARRAY_NOT_FOUND(), ex);
        } catch (StorageDeviceGroupNotFoundException ex) {
            this.setAndReportError(null, ErrorDefinitions.GROUP_NOT_FOUND(), ex);
        }
        return this.getCommandResult();
    }

    /**
     * Filter candidate port list based on opaque include and exclude
     *
     * @param storagePorts candidate storage port IDs
     * @return the filtered storage port IDs
     */
    private List<String> filterStoragePortIds(List<String> storagePorts) {
        // Filtering applies only when a connection with at least one opaque is cached; otherwise
        // the ports are returned as given.
        if ((this.activeConnection != null) && (this.activeConnection.getOpaques() != null) && (!this.activeConnection.getOpaques().getOpaque().isEmpty())) {
            String include = "";
            String exclude = "";

            // If an include or exclude parameter appears more than once, the last value wins.
            for (ParameterValue parameter : this.activeConnection.getOpaques().getOpaque()) {
                if (parameter.getId().equals(QueryConnectionParameters.ConnectionParameters.STORAGE_PORTS_INCLUDE.id())) {
                    include = parameter.getValue();
                }

                if (parameter.getId().equals(QueryConnectionParameters.ConnectionParameters.STORAGE_PORTS_EXCLUDE.id())) {
                    exclude = parameter.getValue();
                }
            }

            // This include filter is also the one applied when neither parameter is set, so that
            // case still goes through NfsIpFilter.
            NfsIpFilter ipFilter = new NfsIpFilter(include, NfsIpFilter.Type.INCLUDE);
            if (!include.isEmpty()) {
                if (!exclude.isEmpty()) {
                    // Include and exclude together are rejected: a validation warning is added and
                    // the unfiltered list is returned.
                    this.addAndReportWarning(null, Warnings.NFS_FILTER_VALIDATION.error(), null);
                    return storagePorts;
                } else {
                    ipFilter = new NfsIpFilter(include, NfsIpFilter.Type.INCLUDE);
                }
            }

            if (!exclude.isEmpty()) {
                // With only exclude set, the exclude filter replaces the default include filter.
                ipFilter = new NfsIpFilter(exclude, NfsIpFilter.Type.EXCLUDE);
            }

            return ipFilter.filter(storagePorts);
        }

        return storagePorts;
    }

    /**
     * Logs a banner indicating that a command is beginning.
     * @param commandName - Name of the command that is beginning
     */
    private void logBegin(String commandName) {
        // Three info lines mark the start of a command in the log; logEnd writes the matching END
        // banner.
        logger.info("************************************");
        logger.info(String.format("BEGIN %s", commandName));
        logger.info("************************************");
    }

    /**
     * Logs a banner indicating that a command is ending.
     * @param commandName - Name of the command that is ending
     */
    private void logEnd(String commandName) {
        logger.info("************************************");
        logger.info(String.format("END %s", commandName));
        logger.info("************************************");
    }

    /**
     * Forces the current thread to wait before proceeding with the operation that called the method.
     * @param milliseconds - Number of milliseconds to wait before proceeding.
     */
    private void delayStart(String milliseconds) {
        // The configured value must parse as a long number of milliseconds; an interrupt during
        // the sleep is logged and the command carries on.
        try {
            Thread.sleep(Long.valueOf(milliseconds));
        } catch (InterruptedException e) {
            logger.error(EmcExceptionUtils.getMessageAndTrace(e));
        }
    }

    /**
     * Returns the final Result that Will be sent to the client.
     * @return The CommandResult object to be sent to the SRA client.
     */
    private CommandResult getCommandResult() {
        // An error takes priority and is left in place, so later results from this handler also
        // report it, and pending warnings stay queued behind it. Warnings are handed out once: the
        // field is cleared, so a command that adds one warning returns it and the next command
        // with none returns a plain result.
        if (this.error != null) {
            return CommandResult.buildWithError(this.error);
        }
        if (this.warnings != null) {
            com.vmware.srm.xml.response.Warnings cmdWarnings = this.warnings;
            this.warnings = null;
            return CommandResult.buildWithWarnings(cmdWarnings.getWarning());
        }
        return CommandResult.build();
    }

    /**
     * Get the device with the given ID.
     *
     * @param arrayId
     *            Array ID of the device.
     * @param device
     *            Device whose ID is to be used in the given call.
     * @return The found device.
     * @throws StorageDeviceNotFoundException if no such device exists
     */
    private IStorageDevice getReplicatedDevice(String arrayId, Device device)
        throws ArrayNotFoundException, StorageDeviceNotFoundException {
        IStorageDevice storageDevice = null;
        // Array lookup failures propagate; a null device from the array becomes
        // StorageDeviceNotFoundException carrying the device id.
        IArray array = this.arrayManager.getArray(arrayId);
        storageDevice = array.getReplicatedStorageDeviceById(device.getId());
        if (null == storageDevice) {
            throw new StorageDeviceNotFoundException(device.getId());
        }
        return storageDevice;
    }

    /**
     * Get the device with the given ID.
     *
     * @param arrayId
     *            Array ID of the device.
     * @param deviceId
     *            ID of the device.
     * @return The found device.
     * @throws StorageDeviceNotFoundException if no such device exists
     */
    private IStorageDevice getReplicatedDevice(String arrayId, String deviceId)
        throws ArrayNotFoundException, StorageDeviceNotFoundException {
        IStorageDevice storageDevice = null;
        IArray array = this.arrayManager.getArray(arrayId);
        logger.info("Fetching replicated device by id " + deviceId);
        // Same lookup by a bare id string, used where only a device key is at hand, as in group
        // failover.
        storageDevice = array.getReplicatedStorageDeviceById(deviceId);
        if (null == storageDevice) {
            throw new StorageDeviceNotFoundException(deviceId);
        }
        return storageDevice;
    }

    /**
     * Get the device group with the given ID.
     *
     * @param arrayId
     *            Array ID of the group.
     * @param deviceGroup
     *            Device group whose ID is to be used in the given call.
     * @return The found group.
     * @throws StorageDeviceGroupNotFoundException if no such group exists
     */
    private IConsistencyGroup getReplicatedDeviceGroup(String arrayId, DeviceGroup deviceGroup)
        throws ArrayNotFoundException, StorageDeviceGroupNotFoundException {
        IConsistencyGroup storageDevice = null;
        IArray array = this.arrayManager.getArray(arrayId);
        // consistency group id is used as group id in the UI
        logger.info("Fetching replicated device group by id " + deviceGroup.getId());
        // The lookup uses the group id, while the not-found exception carries the group key.
        storageDevice = array.getReplicatedStorageDeviceGroupById(deviceGroup.getId());
        if (null == storageDevice) {
            throw new StorageDeviceGroupNotFoundException(deviceGroup.getKey());
        }
        return storageDevice;
    }

    /**
     * Get the device group with the given ID.
     *
     * @param arrayId
     *            Array ID of the group.
     * @param deviceGroupId
     *            ID of the device group.
     * @return The found group.
     * @throws StorageDeviceGroupNotFoundException if no such group exists
     */
    private IConsistencyGroup getReplicatedDeviceGroup(String arrayId, String deviceGroupId)
        throws ArrayNotFoundException, StorageDeviceGroupNotFoundException {
        IConsistencyGroup storageDevice = null;
        IArray array = this.arrayManager.getArray(arrayId);
        logger.info("Fetching replicated device group by id " + deviceGroupId);
        storageDevice = array.getReplicatedStorageDeviceGroupById(deviceGroupId);
        // Same lookup by a bare group id string; here the exception carries that same string.
        if (null == storageDevice) {
            throw new StorageDeviceGroupNotFoundException(deviceGroupId);
        }
        return storageDevice;
    }

    /**
     * Get the devices members of the given group.
     *
     * @param group
     *            Group whose members are fetched.
     * @param arrayId
     *            Array ID of the devices.
     * @return The found devices, or null if the group has no mirrored LUN list.
     */
    private List<IStorageDevice> getReplicatedChildren(IConsistencyGroup group, String arrayId)
        throws StorageDeviceNotFoundException, ArrayNotFoundException {
        // A null mirrored-LUN list returns null rather than an empty list; discoverDeviceGroups
        // treats both the same way.
        List<String> groupDeviceIds = group.getMirroredLuns();
        if (groupDeviceIds == null) {
            return null;
        }

        List<IStorageDevice> replicatedChildren = new ArrayList<IStorageDevice>();
        // The array from the manager must be a VnxeArray, since the cast is needed to call
        // getReplicatedLunGroupMemberById.
        VnxeArray array = (VnxeArray)this.arrayManager.getArray(arrayId);
        for (String id : groupDeviceIds) {
            // Each LUN id is resolved as a member of this group's id, and the results keep the
            // mirrored-LUN order.
            IStorageDevice storageDevice = array.getReplicatedLunGroupMemberById(id, group.getId());
            replicatedChildren.add(storageDevice);
        }
        return replicatedChildren;
    }

    /**
     * Get the site location of the given group from its replication role.
     *
     * @param group
     *            Group to check.
     * @return TARGET for destination roles, SOURCE otherwise.
     */
    private SiteLocation getReplicationRole(IConsistencyGroup group, String arrayId, String peerArrayId)
        throws StorageDeviceNotFoundException, ArrayNotFoundException {

        ReplicationRole role = group.replicationRole();
        // Only DESTINATION and PROMOTED_DESTINATION map to TARGET; SOURCE, DEMOTED_SOURCE and any
        // other value map to SOURCE.
        if (role == ReplicationRole.PROMOTED_DESTINATION || role == ReplicationRole.DESTINATION) {
            return SiteLocation.TARGET;
        }
        return SiteLocation.SOURCE;
    }

    /**
     * On source side, check failover completion status at certain interval. Timeout if exceeds preset
     * max wait time.
     *
     * @throws InterruptedException
     *             if interrupted during waiting for failover completion
     * @throws CommandRunOnWrongSiteException
     *             if not on source side
     */
    private void waitForSourceFailedOver(IStorageDevice storageDevice)
        throws InterruptedException, CommandRunOnWrongSiteException {
        ReplicationRole role = null;
        if (null != storageDevice) {
            role = storageDevice.replicationRole();
        }
        // Only the exact SOURCE role is accepted; DEMOTED_SOURCE, any other role or a null device
        // take the wrong-site branch.
        if (null != role && role.equals(ReplicationRole.SOURCE)) {
            long timeWaited = 0;
            long timeout = 15 * 1000; // (15 seconds) Wait this amount of time at a time and check again
            long maxTimeToWait = 5 * 60 * timeout; // Max time to wait (75:00 minutes)
            // The first check runs without sleeping, so a device already failed over returns at
            // once. The limit counts sleeps rather than wall time: after 300 sleeps of 15,000 ms
            // timeWaited reaches 4,500,000 and InterruptedException is thrown, with the array
            // calls adding to the real duration.
            while (!storageDevice.isFailedOver()) {
                Thread.sleep(timeout);
                timeWaited += timeout;
                if (timeWaited >= maxTimeToWait) {
                    logger.error("Max timeout reached waiting for source side to complete failover.");
                    throw new InterruptedException();
                }
            }
        } else {
            // Raise error if not called on source side
            logger.error("Failover completion status cannot be checked on the destination side.");
            throw new CommandRunOnWrongSiteException();
        }
    }

    /**
     * On source side, check failover completion status at certain interval. Timeout if exceeds preset max wait time.
     * @param consistencyGroup
     * @throws InterruptedException if interrupted during waiting for failover completion
     * @throws CommandRunOnWrongSiteException if not on source side
     */
    private void waitForSourceFailedOver(IConsistencyGroup consistencyGroup)
        throws InterruptedException, CommandRunOnWrongSiteException {
        ReplicationRole role = null;
        if (null != consistencyGroup) {
            role = consistencyGroup.replicationRole();
        }

        // Same rules as the device form, applied to the group's role and failed-over state.
        if (null != role && role.equals(ReplicationRole.SOURCE)) {
            long timeWaited = 0;
            long timeout = 15 * 1000; // (15 seconds) Wait this amount of time at a time and check again
            long maxTimeToWait = 5 * 60 * timeout; // Max time to wait (75:00 minutes)
            while (!consistencyGroup.isFailedOver()) {
                Thread.sleep(timeout);
                timeWaited += timeout;
                if (timeWaited >= maxTimeToWait) {
                    logger.error("Max timeout reached waiting for source side to complete failover.");
                    throw new InterruptedException();
                }
            }
        } else {
            // Raise error if not called on source side
            logger.error("Failover completion status cannot be checked on the destination side.");
            throw new CommandRunOnWrongSiteException();
        }
    }

    /**
     * On destination side, check failover completion status at certain interval. Timeout if exceeds preset max wait time.
     * @param storageDevice
     * @throws InterruptedException if interrupted during waiting for failover completion
     * @throws CommandRunOnWrongSiteException if not on destination side
     */
    private void waitForDestinationFailedOver(IStorageDevice storageDevice) throws InterruptedException, CommandRunOnWrongSiteException {
        ReplicationRole role = null;
        if (null != storageDevice) {
            role = storageDevice.replicationRole();
        }
        // Only the exact DESTINATION role is accepted; PROMOTED_DESTINATION, other roles and a
        // null device throw CommandRunOnWrongSiteException.
        if (null != role && role.equals(ReplicationRole.DESTINATION)) {
            long timeWaited = 0;
            long timeout = 15*1000;                  // (15 seconds) Wait this amount of time at a time and check again
            long maxTimeToWait = 20*timeout;         // Max time to wait (5 minutes)
            // Up to 20 sleeps of 15,000 ms: timeWaited reaches 300,000 after the twentieth and the
            // wait ends with InterruptedException. A device already failed over skips the loop.
            while (!storageDevice.isFailedOver()) {
                logger.info("Waiting target device finish failover and status update...");
                Thread.sleep(timeout);
                timeWaited += timeout;
                if (timeWaited >= maxTimeToWait) {
                    logger.error("Max timeout reached waiting for target side to complete failover.");
                    throw new InterruptedException();
                }
            }
        } else {
            // Raise error if not called on destination side
            logger.error("Target failover completion status check on wrong side.");
            throw new CommandRunOnWrongSiteException();
        }
    }

    /**
     * On destination side, check write-ready status at certain interval. Timeout if exceeds preset max wait time.
     * @param storageDevice
     * @throws InterruptedException if interrupted during waiting for failover completion
     * @throws CommandRunOnWrongSiteException if not on destination side
     */
    private void waitForDestinationWriteable(IStorageDevice storageDevice) throws InterruptedException, CommandRunOnWrongSiteException {
        ReplicationRole role = null;
        if (null != storageDevice) {
            role = storageDevice.replicationRole();
        }
        if (null != role && role.equals(ReplicationRole.DESTINATION)) {
            long timeWaited = 0;
            long timeout = 15*1000;                  // (15 seconds) Wait this amount of time at a time and check again
            long maxTimeToWait = 20*timeout;         // Max time to wait (5 minutes)
            // Polls the read/write state until it reads WRITEABLE, on the same 20-sleep limit as
            // the failed-over wait.
            while (storageDevice.readWriteState() != ReadWriteState.WRITEABLE) {
                logger.info("Waiting target device become writeable and status update...");
                Thread.sleep(timeout);
                timeWaited += timeout;
                if (timeWaited >= maxTimeToWait) {
                    logger.error("Max timeout reached waiting for target side to become writeable.");
                    throw new InterruptedException();
                }
            }
        } else {
            // Raise error if not called on destination side
            logger.error("Target failover completion status check on wrong side.");
            throw new CommandRunOnWrongSiteException();
        }
    }
    /**
     * On destination side, check failover completion status at certain interval. Timeout if exceeds preset max wait time.
     * @param consistencyGroup
     * @throws InterruptedException if interrupted during waiting for failover completion
     * @throws CommandRunOnWrongSiteException if not on destination side
     */
    private void waitForDestinationFailedOver(IConsistencyGroup consistencyGroup) throws InterruptedException, CommandRunOnWrongSiteException {
        ReplicationRole role = null;
        if (null != consistencyGroup) {
            role = consistencyGroup.replicationRole();
        }
        // Group counterpart of the destination failed-over wait, likewise requiring the exact
        // DESTINATION role.
        if (null != role && role.equals(ReplicationRole.DESTINATION)) {
            long timeWaited = 0;
            long timeout = 15*1000;                  // (15 seconds) Wait this amount of time at a time and check again
            long maxTimeToWait = 20*timeout;         // Max time to wait (5 minutes)
            while (!consistencyGroup.isFailedOver()) {
                logger.info("Waiting target deviceGroup finish failover and status update...");
                Thread.sleep(timeout);
                timeWaited += timeout;
                if (timeWaited >= maxTimeToWait) {
                    logger.error("Max timeout reached waiting for target side to complete failover.");
                    throw new InterruptedException();
                }
            }
        } else {
            // Raise error if not called on destination side
            logger.error("Target failover completion status check on wrong side.");
            throw new CommandRunOnWrongSiteException();
        }
    }

    /**
     * On destination side, check write-ready status at certain interval. Timeout if exceeds preset max wait time.
     * @param consistencyGroup
     * @throws InterruptedException if interrupted during waiting for failover completion
     * @throws CommandRunOnWrongSiteException if not on destination side
     */
    private void waitForDestinationWriteable(IConsistencyGroup consistencyGroup) throws InterruptedException, CommandRunOnWrongSiteException {
        ReplicationRole role = null;
        if (null != consistencyGroup) {
            role = consistencyGroup.replicationRole();
        }
        if (null != role && role.equals(ReplicationRole.DESTINATION)) {
            long timeWaited = 0;
            long timeout = 15*1000;                  // (15 seconds) Wait this amount of time at a time and check again
            long maxTimeToWait = 20*timeout;         // Max time to wait (5 minutes)
            // Group counterpart of the writeable wait, with the same 20-sleep limit.
            while (consistencyGroup.readWriteState() != ReadWriteState.WRITEABLE) {
                logger.info("Waiting target deviceGroup become wirteable and status update...");
                Thread.sleep(timeout);
                timeWaited += timeout;
                if (timeWaited >= maxTimeToWait) {
                    logger.error("Max timeout reached waiting for target side to become wirteable.");
                    throw new InterruptedException();
                }
            }
        } else {
            // Raise error if not called on destination side
            logger.error("Target failover completion status check on wrong side.");
            throw new CommandRunOnWrongSiteException();
        }
    }
    /**
     * On source side, check status at certain interval. Continue to next operation onlt when sync has completed
     * @param storageDevice
     * @throws InterruptedException
     */
    private void waitForSyncCompletion(IStorageDevice storageDevice) throws InterruptedException {
        // No role check is made here, unlike the failover waits.
        long timeWaited = 0;
        long timeout = 15*1000;                  // (15 seconds) Wait this amount of time at a time and check again
        long maxTimeToWait = 5*3600*1000;        // Max time to wait (5 hours)
        // The state is read once before the loop, so an already SYNCHRONIZED device returns
        // without sleeping; after that it is re-read after every sleep.
        SyncState syncState = storageDevice.getSyncStatus();
        logger.info("Current sync status is " + syncState.name());
        while (!syncState.equals(SyncState.SYNCHRONIZED)) {
            logger.info("Waiting " + (timeout/1000) + " seconds to check on sync status again...");
            Thread.sleep(timeout);
            syncState = storageDevice.getSyncStatus();
            timeWaited += timeout;
            // 5*3600*1000 is 18,000,000 ms, reached after 1200 sleeps of 15,000 ms, after which
            // the wait ends with InterruptedException.
            if (timeWaited >= maxTimeToWait) {
                logger.error("Max timeout reached waiting for source side to complete failover");
                throw new InterruptedException();
            }
        }
    }

    /**
     * On source side, check status at certain interval. Continue to next operation onlt when sync has completed
     * @param consistencyGroup
     * @throws InterruptedException
     */
    private void waitForSyncCompletion(IConsistencyGroup consistencyGroup) throws InterruptedException {
        long timeWaited = 0;
        long timeout = 15*1000;                  // (15 seconds) Wait this amount of time at a time and check again
        long maxTimeToWait = 5*3600*1000;        // Max time to wait (5 hours)
        // Same polling and 1200-sleep limit as the device form, using the group's sync state.
        SyncState syncState = consistencyGroup.getSyncStatus();
        logger.info("Current sync status is " + syncState.name());
        while (!syncState.equals(SyncState.SYNCHRONIZED)) {
            logger.info("Waiting " + (timeout/1000) + " seconds to check on sync status again...");
            Thread.sleep(timeout);
            syncState = consistencyGroup.getSyncStatus();
            timeWaited += timeout;
            if (timeWaited >= maxTimeToWait) {
                logger.error("Max timeout reached waiting for source side to complete failover");
                throw new InterruptedException();
            }
        }
    }

    /**
     * Adds an error to the error state of the command.
     * @param addedText - The text to add to the error log.
     * @param error - Error to add.
     * @param ex - Exception to add.
     */
    private void setAndReportError(String addedText, com.vmware.srm.xml.response.Error error, Exception ex) {
        // A null or empty text is not logged.
        if(null != addedText && !addedText.isEmpty()){
            logger.error(addedText);
        }
        // A later call overwrites an earlier error, so the last recorded error is the one
        // reported; a null error leaves the state untouched and only the text and trace are
        // logged.
        if(null != error){
            this.error = error;
            logger.error(error);
        }
        if(null != ex){
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }
    }

    /**
     * Adds warnings to the warning state of the command.
     * @param addedText - The text to add to the warning log.
     * @param warning - Warning to add.
     * @param ex - Exception to add.
     */
    private void addAndReportWarning(String addedText, com.vmware.srm.xml.response.Error warning, Exception ex){
        // Warnings accumulate: the container is created on first use, and each call with a
        // non-null warning appends one entry, duplicates included, until getCommandResult hands
        // them out.
        if(null != warning){
            if(null == this.warnings){
                this.warnings = new com.vmware.srm.xml.response.Warnings();
            }
            this.warnings.getWarning().add(warning);
            logger.warn(warning);
        }
        if(null != addedText && !addedText.isEmpty()){
            logger.warn(addedText);
        }
        // The exception's message and trace are logged at warning level; the exception itself does
        // not change the handler state.
        if(null != ex){
            logger.warn(EmcExceptionUtils.getMessageAndTrace(ex));
        }
    }
}
