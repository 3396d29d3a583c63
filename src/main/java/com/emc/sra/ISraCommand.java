/*
 * Declares what a storage adapter backend supplies: adapter and capability information, connection
 * handling, error and warning reporting, array and storage port discovery, and handlers for
 * per-device and per-group replication commands.
 */
package com.emc.sra;

import com.emc.sra.exception.ArrayDiscoveryException;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;
import com.vmware.srm.xml.request.Connection;
import com.vmware.srm.xml.response.AdapterInfo;
import com.vmware.srm.xml.response.ArrayModel;
import com.vmware.srm.xml.response.Command;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.Opaques;
import com.vmware.srm.xml.response.ReplicationSoftware;
import com.vmware.srm.xml.response.StoragePortType;
import com.vmware.srm.xml.response.WarningDefinition;
import com.vmware.srm.xml.response.Warnings;

import java.util.List;

public interface ISraCommand {
    AdapterInfo queryInfo();

    Opaques queryConnectionParameters(Opaques opaques);

    String getManagementComponent();

    /**
     * Paired with getError, as hasWarnings is with getWarnings, so callers can test before
     * fetching the SRM response elements.
     */
    boolean hasError();

    com.vmware.srm.xml.response.Error getError();

    boolean hasWarnings();

    Warnings getWarnings();

    /**
     * Unreachable addresses and failed authentication surface as separate checked exceptions;
     * other outcomes are reported through the boolean return.
     */
    boolean openConnection(Connection connection) throws AddressNotReachableException,
            AuthenticationFailedException;

    void closeConnection();

    List<ArrayModel> getSupportedArrayModels();

    List<Command> getSupportedCommands();

    List<ReplicationSoftware> getReplicationSoftwares();

    List<com.vmware.srm.xml.response.Protocol> getSupportedProtocols();

    boolean consistencyGroupsSupported();

    boolean multiArrayDiscoverySupported();

    boolean dynamicAccessRestrictionSupported();

    boolean moreThanOneLunPerIscsiTargetSupported();

    boolean virtualMachineImageConsistencySupported();

    List<ErrorDefinition> queryErrorDefinitions();

    List<WarningDefinition> queryWarningDefinitions();

    List<StorageArray> discoverArrays() throws ArrayDiscoveryException;

    /**
     * Looks up a single array by id and, like discoverArrays, reports failure with
     * ArrayDiscoveryException.
     */
    StorageArray getArray(String arrayId) throws ArrayDiscoveryException;

    List<String> storagePortIds(String arrayId);

    StoragePortType storagePortType(String storagePortId);

    boolean snapshotLicenseEnabled(String arrayId);

    /**
     * The device and group handlers carry the replication operations, taking Device and
     * DeviceGroup objects respectively.
     */
    ISraDeviceCommand deviceCommandHandler();

    ISraGroupCommand groupCommandHandler();
}
