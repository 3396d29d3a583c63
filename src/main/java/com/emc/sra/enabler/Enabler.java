/*
 * Wraps one loaded adapter command object together with its identifier and its parsed profile, and
 * implements the general, per-device and per-group command interfaces by forwarding each call.
 * General calls go to the wrapped command object. Device and group calls go to the handlers that
 * the constructor obtains from that object once and then caches. A caller holding this wrapper, as
 * stored in the loader's map, reaches all three command sets through it. Group operations test
 * their cached handler first and fall back to an empty list, an empty Custom or null when the
 * adapter supplied no group handler.
 */
package com.emc.sra.enabler;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.ISraCommand;
import com.emc.sra.ISraDeviceCommand;
import com.emc.sra.ISraGroupCommand;
import com.emc.sra.StartTestFailoverDeviceResult;
import com.emc.sra.StartTestFailoverGroupResult;
import com.emc.sra.StorageArray;
import com.emc.sra.SyncStatus;
import com.emc.sra.exception.ArrayDiscoveryException;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.emc.sra.xml.profile.EnablerProfile;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;
import com.vmware.srm.xml.request.Connection;
import com.vmware.srm.xml.request.Initiator;
import com.vmware.srm.xml.response.AdapterInfo;
import com.vmware.srm.xml.response.ArrayModel;
import com.vmware.srm.xml.response.Command;
import com.vmware.srm.xml.response.Custom;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.Opaques;
import com.vmware.srm.xml.response.Protocol;
import com.vmware.srm.xml.response.ReplicationSoftware;
import com.vmware.srm.xml.response.StoragePortType;
import com.vmware.srm.xml.response.WarningDefinition;
import com.vmware.srm.xml.response.Warnings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This is a wrapper class that encapsulates an instance of a loaded Enabler.
 *
 */
public class Enabler implements ISraCommand, ISraDeviceCommand,
        ISraGroupCommand {

    /**
     * Parsed profile of the jar this adapter came from; it is only held and handed back here,
     * never consulted when forwarding.
     */
    private EnablerProfile m_profile;
    /**
     * Target of every general command and the source of both cached handlers, so it must be
     * non-null when the constructor runs.
     */
    private ISraCommand m_commandHandler;
    /**
     * Device handler captured once at construction; any later change in what the wrapped object
     * returns is not reflected here.
     */
    private ISraDeviceCommand deviceCommandHandler;
    /**
     * May be null when the adapter offers no group support, which is why each group method below
     * tests it before use.
     */
    private ISraGroupCommand groupCommandHandler;
    /**
     * Key under which the loader stores this wrapper in its map.
     */
    private EnablerId m_id;

    /**
     * Constructs an Enabler instance.
     *
     * @param id
     * @param com
     * @param profile
     */
    public Enabler(EnablerId id, ISraCommand com, EnablerProfile profile) {
        m_id = id;
        m_commandHandler = com;
        m_profile = profile;
        // Both handlers are fetched only after m_commandHandler is assigned; a null com fails here
        // with a NullPointerException before either handler is cached.
        this.deviceCommandHandler = com.deviceCommandHandler();
        this.groupCommandHandler = com.groupCommandHandler();
    }

    public EnablerId id() {
        return m_id;
    }

    public EnablerProfile profile() {
        return m_profile;
    }

    @Override
    public List<StorageArray> discoverArrays() throws ArrayDiscoveryException {
        return m_commandHandler.discoverArrays();
    }

    @Override
    public StorageArray getArray(String arrayId) throws
            ArrayDiscoveryException {
        return m_commandHandler.getArray(arrayId);
    }

    @Override
    public List<Device> discoverDevices(String arrayId, String remoteArrayId)
            throws DeviceDiscoveryException {
        // Without a device handler, discovery yields a fresh empty list rather than null, so the
        // result can be iterated without a null check.
        if (this.deviceCommandHandler != null) {
            return this.deviceCommandHandler.discoverDevices(arrayId, remoteArrayId);
        }
        return new ArrayList<Device>();
    }

    @Override
    public Device getDevice(String deviceId, String arrayId, String remoteArrayId)
            throws DeviceDiscoveryException {
        if (this.deviceCommandHandler != null) {
            return this.deviceCommandHandler.getDevice(deviceId, arrayId, remoteArrayId);
        }
        // Null here means no device handler exists; callers must check the result before use.
        return null;
    }

    @Override
    public List<DeviceGroup> discoverDeviceGroups(String arrayId, String remoteArrayId) throws DeviceDiscoveryException {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.discoverDeviceGroups(arrayId, remoteArrayId);
        }
        // Same empty-list fallback as device discovery, applied when the adapter supplied no group
        // handler.
        return new ArrayList<DeviceGroup>();
    }

    @Override
    public DeviceGroup getDeviceGroup(String groupId, String arrayId, String remoteArrayId) throws DeviceDiscoveryException {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.getDeviceGroup(groupId, arrayId, remoteArrayId);
        }
        // Null when group support is absent.
        return null;
    }

    /**
     * The port, connection, error, warning and capability queries below pass through unchanged, so
     * their results and exceptions are exactly those of the wrapped object.
     */
    @Override
    public List<String> storagePortIds(String arrayId) {
        return m_commandHandler.storagePortIds(arrayId);
    }

    @Override
    public StoragePortType storagePortType(String storagePortId) {
        return m_commandHandler.storagePortType(storagePortId);
    }

    @Override
    public void closeConnection() {
        m_commandHandler.closeConnection();
    }

    /**
     * The wrapper keeps no error or warning state of its own; these four methods report whatever
     * state the wrapped object holds.
     */
    @Override
    public com.vmware.srm.xml.response.Error getError() {
        return m_commandHandler.getError();
    }

    @Override
    public Warnings getWarnings() {
        return m_commandHandler.getWarnings();
    }

    @Override
    public boolean hasError() {
        return m_commandHandler.hasError();
    }

    @Override
    public boolean hasWarnings() {
        return m_commandHandler.hasWarnings();
    }

    /**
     * The boolean result and both exceptions pass straight through, with no state kept in the
     * wrapper.
     */
    @Override
    public boolean openConnection(Connection connection) throws AddressNotReachableException, AuthenticationFailedException {
        return m_commandHandler.openConnection(connection);
    }

    @Override
    public List<ArrayModel> getSupportedArrayModels() {
        return m_commandHandler.getSupportedArrayModels();
    }

    @Override
    public List<Command> getSupportedCommands() {
        return m_commandHandler.getSupportedCommands();
    }

    @Override
    public List<Protocol> getSupportedProtocols() {
        return m_commandHandler.getSupportedProtocols();
    }

    /**
     * Capability flags come from the wrapped object, not from the profile held in this wrapper.
     */
    @Override
    public boolean consistencyGroupsSupported() {
        return m_commandHandler.consistencyGroupsSupported();
    }

    @Override
    public boolean multiArrayDiscoverySupported() {
        return m_commandHandler.multiArrayDiscoverySupported();
    }

    @Override
    public boolean dynamicAccessRestrictionSupported() {
        return m_commandHandler.dynamicAccessRestrictionSupported();
    }

    @Override
    public boolean moreThanOneLunPerIscsiTargetSupported() {
        return m_commandHandler.moreThanOneLunPerIscsiTargetSupported();
    }

    @Override
    public boolean virtualMachineImageConsistencySupported() {
        return m_commandHandler.virtualMachineImageConsistencySupported();
    }

    @Override
    public List<ReplicationSoftware> getReplicationSoftwares() {
        return m_commandHandler.getReplicationSoftwares();
    }

    @Override
    public Opaques queryConnectionParameters(Opaques opaques) {
        return m_commandHandler.queryConnectionParameters(opaques);
    }

    @Override
    public String getManagementComponent() {
        return m_commandHandler.getManagementComponent();
    }

    @Override
    public List<ErrorDefinition> queryErrorDefinitions() {
        return m_commandHandler.queryErrorDefinitions();
    }

    @Override
    public Custom queryReplicationSettings(Device source, String arrayId,
            String remoteArrayId) {
        // The single-device operations call the cached device handler with no null test, so they
        // require the adapter to have supplied one; only the group overloads have a fallback.
        return this.deviceCommandHandler.queryReplicationSettings(source, arrayId, remoteArrayId);
    }

    @Override
    public Custom queryReplicationSettings(DeviceGroup source, String arrayId,
            String remoteArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.queryReplicationSettings(source, arrayId, remoteArrayId);
        }
        // Without a group handler this returns a new, empty Custom rather than null, unlike the
        // other group operations, which return null.
        return new Custom();
    }

    @Override
    public SyncStatus querySyncStatus(Device source, String arrayId,
            String remoteArrayId) {
        return this.deviceCommandHandler.querySyncStatus(source, arrayId, remoteArrayId);
    }

    @Override
    public SyncStatus querySyncStatus(DeviceGroup source, String arrayId,
            String remoteArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.querySyncStatus(source, arrayId, remoteArrayId);
        }
        // Null when group support is absent.
        return null;
    }

    @Override
    public List<WarningDefinition> queryWarningDefinitions() {
        return m_commandHandler.queryWarningDefinitions();
    }

    @Override
    public SyncStatus syncOnce(Device source, String arrayId,
            String remoteArrayId) {
        return this.deviceCommandHandler.syncOnce(source, arrayId, remoteArrayId);
    }

    @Override
    public SyncStatus syncOnce(DeviceGroup source, String arrayId,
            String remoteArrayId) {
        // Null when there is no group handler, so no sync status is available to inspect.
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.syncOnce(source, arrayId, remoteArrayId);
        }
        return null;
    }

    @Override
    public boolean snapshotLicenseEnabled(String arrayId) {
        return m_commandHandler.snapshotLicenseEnabled(arrayId);
    }

    @Override
    public Warnings checkFailoverPrerequisites(Device sourceDevice,
            String targetArrayId) {
        return this.deviceCommandHandler.checkFailoverPrerequisites(sourceDevice, targetArrayId);
    }

    @Override
    public Warnings checkFailoverPrerequisites(DeviceGroup sourceGroup,
            String targetArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.checkFailoverPrerequisites(sourceGroup, targetArrayId);
        }
        // A null result can mean there is no group handler, not only that there are no warnings.
        return null;
    }

    @Override
    public StartTestFailoverDeviceResult startTestFailover(Device source,
            String arrayId, String recoveryPointId) {
        return this.deviceCommandHandler.startTestFailover(source, arrayId, recoveryPointId);
    }

    @Override
    public StartTestFailoverGroupResult startTestFailover(DeviceGroup source,
            String arrayId, String recoveryPointId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.startTestFailover(source, arrayId, recoveryPointId);
        }
        // Without a group handler the caller gets null instead of a result object.
        return null;
    }

    @Override
    public CommandResult stopTestFailover(Device source, String arrayId) {
        return this.deviceCommandHandler.stopTestFailover(source, arrayId);
    }

    @Override
    public CommandResult stopTestFailover(DeviceGroup source, String arrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.stopTestFailover(source, arrayId);
        }
        return null;
    }

    @Override
    public CommandResult prepareFailover(Device source, String arrayId) {
        return this.deviceCommandHandler.prepareFailover(source, arrayId);
    }

    @Override
    public CommandResult prepareFailover(DeviceGroup source, String arrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.prepareFailover(source, arrayId);
        }
        return null;
    }

    @Override
    public CommandResult failover(Device source,
            List<Initiator> initiators, String arrayId) {
        return this.deviceCommandHandler.failover(source, initiators, arrayId);
    }

    /**
     * The group form takes initiators as a map from String keys to lists, while the device form
     * takes a single list; both are passed on untouched.
     */
    @Override
    public CommandResult failover(DeviceGroup source,
            HashMap<String, List<Initiator>> initiators, String arrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.failover(source, initiators, arrayId);
        }
        return null;
    }

    @Override
    public CommandResult prepareRestoreReplication(Device source,
            String sourceArrayId, String targetArrayId) {
        return this.deviceCommandHandler.prepareRestoreReplication(source, sourceArrayId, targetArrayId);
    }

    @Override
    public CommandResult prepareRestoreReplication(DeviceGroup source,
            String sourceArrayId, String targetArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.prepareRestoreReplication(source, sourceArrayId, targetArrayId);
        }
        // Like the other group operations, this returns null rather than a CommandResult when no
        // group handler exists.
        return null;
    }

    @Override
    public CommandResult restoreReplication(Device source,
            String sourceArrayId, String targetArrayId) {
        return this.deviceCommandHandler.restoreReplication(source, sourceArrayId, targetArrayId);
    }

    @Override
    public CommandResult restoreReplication(DeviceGroup source,
            String sourceArrayId, String targetArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.restoreReplication(source, sourceArrayId, targetArrayId);
        }
        return null;
    }

    @Override
    public CommandResult prepareReverseReplication(Device source,
            String sourceArrayId, String targetArrayId) {
        return this.deviceCommandHandler.prepareReverseReplication(source, sourceArrayId, targetArrayId);
    }

    @Override
    public CommandResult prepareReverseReplication(DeviceGroup source,
            String sourceArrayId, String targetArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.prepareReverseReplication(source, sourceArrayId, targetArrayId);
        }
        return null;
    }

    @Override
    public CommandResult reverseReplication(Device source,
            String sourceArrayId, String targetArrayId) {
        return this.deviceCommandHandler.reverseReplication(source, sourceArrayId, targetArrayId);
    }

    @Override
    public CommandResult reverseReplication(DeviceGroup source,
            String sourceArrayId, String targetArrayId) {
        if (this.groupCommandHandler != null) {
            return this.groupCommandHandler.reverseReplication(source, sourceArrayId, targetArrayId);
        }
        return null;
    }

    @Override
    public ISraDeviceCommand deviceCommandHandler() {
        // Asks the wrapped object again instead of returning the field cached by the constructor,
        // so the two differ if the wrapped object hands out different handlers over time.
        return this.m_commandHandler.deviceCommandHandler();
    }

    @Override
    public ISraGroupCommand groupCommandHandler() {
        // Re-queried in the same way as the device handler, independent of the cached group field.
        return this.m_commandHandler.groupCommandHandler();
    }

    @Override
    public AdapterInfo queryInfo() {
        return this.m_commandHandler.queryInfo();
    }
}
