/*
 * Builds the response to a test-failover request by starting a test failover on each requested
 * target device and target group through the enabler and recording, per entry, either an error or
 * the snapshot created. Devices are handled first, then groups, and finally the storage ports of
 * the request's array are added. Each device, whether requested alone or as a group member, is
 * first given the initiators of the access groups the request lists for it. A failure for one
 * entry is written into that entry's response and the remaining entries are still processed.
 */
package com.emc.sra.response;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.Snapshot;
import com.emc.sra.StartTestFailoverDeviceResult;
import com.emc.sra.StartTestFailoverGroupResult;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.error_handling.ErrorBuilder;
import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.AccessGroup;
import com.vmware.srm.xml.request.FailoverParameters;
import com.vmware.srm.xml.request.Initiator;
import com.vmware.srm.xml.request.TargetDeviceToFailover;
import com.vmware.srm.xml.request.TargetDeviceToFailoverBase;
import com.vmware.srm.xml.request.TargetGroupToFailover;
import com.vmware.srm.xml.response.DeviceSnapshot;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.GroupSnapshot;
import com.vmware.srm.xml.response.Identity;
import com.vmware.srm.xml.response.RecoveryPoint;
import com.vmware.srm.xml.response.StoragePorts;
import com.vmware.srm.xml.response.TestFailoverResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Meant for one request: the constructor fixes the enabler and parameters, and build() fills a
 * single result object created up front.
 */
public class TestFailoverBuilder {

    private static Logger logger = Logger.getLogger(TestFailoverBuilder.class);

    /**
     * Enabler used for every lookup and for starting the failovers, always against the array ID
     * taken from the request parameters.
     */
    private Enabler m_enabler;
    private FailoverParameters m_parameters;
    private TestFailoverResults m_result;

    public TestFailoverBuilder(Enabler enabler, FailoverParameters parameters) {
        m_enabler = enabler;
        m_parameters = parameters;
        m_result = new TestFailoverResults();
    }

    /**
     * A section is attached only when it has at least one entry; for example, a request with only
     * groups yields a result with no target devices section, and the storage ports section is left
     * out when the array reports no ports.
     */
    public TestFailoverResults build() {
        TestFailoverResults.TargetDevices targetDevicesResponse = createTargetDevicesResponse(
                m_parameters.getTargetDevices());
        if (targetDevicesResponse != null && targetDevicesResponse.getTargetDevice()!=null && !targetDevicesResponse.getTargetDevice().isEmpty()) {
            m_result.setTargetDevices(targetDevicesResponse);
        }

        TestFailoverResults.TargetGroups targetGroupsResponse = createTargetGroupsResponse(
                m_parameters.getTargetGroups());
        if (targetGroupsResponse != null && targetGroupsResponse.getTargetGroup()!=null && !targetGroupsResponse.getTargetGroup().isEmpty()) {
            m_result.setTargetGroups(targetGroupsResponse);
        }

        String arrayId = m_parameters.getArrayId();
        StoragePorts storagePorts = ReplicatedDevicesBuilder.createStoragePorts(m_enabler, arrayId);
        if (storagePorts != null && !storagePorts.getStoragePort().isEmpty()) {
            m_result.setStoragePorts(storagePorts);
        }
        return m_result;
    }

    /**
     * Collects the initiators a device may be exposed to: the device names access groups by ID,
     * and each request-level access group whose ID matches contributes its initiators. For
     * example, with device groups {A, B} and request groups A(i1, i2), B(i2), C(i3), the result is
     * [i1, i2]. Duplicates are dropped using Initiator's equals, and the first-seen order is kept.
     * A device with no access groups yields an empty list.
     */
    private List<Initiator> getInitiatorsForDevice(TargetDeviceToFailoverBase targetDevice) {
        assert (targetDevice != null);
        List<Initiator> requestedInitiators = new ArrayList<Initiator>();
        List<String> deviceAccessGroupIds = new ArrayList<String>();
        if (targetDevice != null && targetDevice.getAccessGroups() != null
                && targetDevice.getAccessGroups().getAccessGroup() != null) {
            // build list of access group IDs
            for (TargetDeviceToFailoverBase.AccessGroups.AccessGroup group : targetDevice.getAccessGroups()
                    .getAccessGroup()) {
                deviceAccessGroupIds.add(group.getId());
            }
            // now find initiators for those access group IDs
            for (AccessGroup accessGroup : m_parameters.getAccessGroups().getAccessGroup()) {
                if (deviceAccessGroupIds.contains(accessGroup.getId())) {
                    for (Initiator initiator : accessGroup.getInitiator()) {
                        if (!requestedInitiators.contains(initiator)) {
                            requestedInitiators.add(initiator);
                        }
                    }
                }
            }
        }
        return requestedInitiators;
    }

    /**
     * Always returns a non-null container, empty when the request has no devices, so build() must
     * check for emptiness rather than null. One response entry is added per requested device, in
     * request order.
     */
    private TestFailoverResults.TargetDevices createTargetDevicesResponse(
            FailoverParameters.TargetDevices targetDevices) {
        TestFailoverResults.TargetDevices devicesResult = new TestFailoverResults.TargetDevices();
        if (targetDevices != null && targetDevices.getTargetDevice() != null) {
            for (TargetDeviceToFailover deviceToFailover : targetDevices.getTargetDevice()) {
                TestFailoverResults.TargetDevices.TargetDevice deviceResult = createDeviceResponse(deviceToFailover);
                devicesResult.getTargetDevice().add(deviceResult);

            }
        }
        return devicesResult;
    }

    /**
     * Lookup failures and an already running test failover both return early with only the key and
     * an error set, so no failover is started for that device.
     */
    private TestFailoverResults.TargetDevices.TargetDevice createDeviceResponse(TargetDeviceToFailover deviceToFailover) {
        TestFailoverResults.TargetDevices.TargetDevice response = new TestFailoverResults.TargetDevices.TargetDevice();
        String key = deviceToFailover.getKey();
        response.setKey(key);
        Device device = null;
        try {
            device = m_enabler.getDevice(key, m_parameters.getArrayId(), null);
        } catch (DeviceDiscoveryException ex) {
            // could not find the device by its key
            logger.error("Error creating target device response for (test)Failover, for device with key:" + key);
            response.setError(ex.getError());
            return response;
        }
        if (device.isTestFailedOver()) {
            Map<String, ErrorDefinition> error_definitions = ErrorDefinitions.build();
            // The shared error table is rebuilt on each use and looked up by this key; the same
            // key is used for groups.
            response.setError(ErrorBuilder.buildError(error_definitions.get("emcsra.test_failover.already_in_progress")));
            return response;
        }

        // Set all the enabler call required details
        // add initiators to the Device
        device.addInitiators(getInitiatorsForDevice(deviceToFailover));

        // Without a recovery point in the request, the empty string is passed to the enabler
        // rather than null.
        String recoveryPointId = "";
        if (deviceToFailover.getRecoveryPoint() != null) {
            recoveryPointId = deviceToFailover.getRecoveryPoint().getId();
        }
        StartTestFailoverDeviceResult startFailoverResult = m_enabler.startTestFailover(device,
                m_parameters.getArrayId(), recoveryPointId);
        CommandResult result = startFailoverResult.result();
        // An error replaces the snapshot entirely; warnings are copied only on success, so a
        // failed device never carries both.
        if (result.hasError()) {
            response.setError(result.error());
        } else {// no errors
            Snapshot snapshot = startFailoverResult.snapshot();
            // The device snapshot identity is derived from both the device and the snapshot,
            // unlike the group case, which copies the snapshot's own target device list.
            Identity identity = SnapshotBuilder.createSnapshotIdentity(device, snapshot);
            RecoveryPoint recoveryPoint = RecoveryPointBuilder.build(snapshot);
            DeviceSnapshot snapshotResponse = new DeviceSnapshot();
            snapshotResponse.setIdentity(identity);
            snapshotResponse.setId(snapshot.id());
            snapshotResponse.setRecoveryPoint(recoveryPoint);

            response.setSnapshot(snapshotResponse);
            if (result.hasWarnings()) {
                response.setWarnings(result.warnings());
            }
        }
        return response;
    }


    /**
     * Any DeviceDiscoveryException, whether for the group itself or for any member device, lands
     * in the catch below and fails the whole group. Members fetched before the failure are not
     * used, and no failover is started.
     */
    private TestFailoverResults.TargetGroups.TargetGroup createGroupResponse(TargetGroupToFailover groupToFailover) {
        TestFailoverResults.TargetGroups.TargetGroup responseGroup = new TestFailoverResults.TargetGroups.TargetGroup();
        String key = groupToFailover.getKey();
        responseGroup.setKey(key);
        DeviceGroup group = null;
        try {
            group = m_enabler.getDeviceGroup(key, m_parameters.getArrayId(), null);
            if (group.isTestFailedOver()) {
                Map<String, ErrorDefinition> error_definitions = ErrorDefinitions.build();
                responseGroup.setError(ErrorBuilder.buildError(error_definitions.get("emcsra.test_failover.already_in_progress")));
                return responseGroup;
            }
            // Each member listed in the request is fetched individually, given its access-group
            // initiators and added to the group, so the enabler sees exactly the requested members
            // with their initiators.
            for (TargetDeviceToFailoverBase deviceToFailover : groupToFailover.getTargetDevices().getTargetDevice()) {
                Device device = m_enabler.getDevice(deviceToFailover.getKey(), m_parameters.getArrayId(), null);
                device.addInitiators(getInitiatorsForDevice(deviceToFailover));
                group.addDevice(device);
            }
            // Same default as for single devices: an absent recovery point becomes the empty
            // string.
            String recoveryPointId = "";
            if (groupToFailover.getRecoveryPoint() != null) {
                recoveryPointId = groupToFailover.getRecoveryPoint().getId();
            }
            StartTestFailoverGroupResult startFailoverResult = m_enabler.startTestFailover(group,
                    m_parameters.getArrayId(), recoveryPointId);
            CommandResult result = startFailoverResult.result();
            if (result.hasError()) {
                responseGroup.setError(result.error());
            } else if (startFailoverResult.snapshot() == null) {
                // The enabler found the group's test snapshot already there: the test failover runs.
                responseGroup.setError(ErrorBuilder.buildError(ErrorDefinitions.build().get("emcsra.test_failover.already_in_progress")));
            } else {
                Snapshot snapshot = startFailoverResult.snapshot();
                RecoveryPoint recoveryPoint = RecoveryPointBuilder.build(snapshot);
                // The per-device details of the group snapshot come straight from the enabler's
                // snapshot, and no identity is built here.
                GroupSnapshot.TargetDevices targetDevices = snapshot.targetDevices();
                GroupSnapshot snapshotResponse = new GroupSnapshot();
                snapshotResponse.setId(snapshot.id());
                snapshotResponse.setRecoveryPoint(recoveryPoint);
                snapshotResponse.setTargetDevices(targetDevices);
                responseGroup.setSnapshot(snapshotResponse);
                if (result.hasWarnings()) {
                    responseGroup.setWarnings(result.warnings());
                }
            }
        } catch (DeviceDiscoveryException ex) {
            responseGroup.setError(ex.getError());
        }
        return responseGroup;
    }


    /**
     * Returns null when the request has no group list at all, and an empty container when the list
     * is empty. build() treats both as nothing to add. One entry per requested group is added, in
     * request order.
     */
    private TestFailoverResults.TargetGroups createTargetGroupsResponse(FailoverParameters.TargetGroups targetGroups) {
        TestFailoverResults.TargetGroups response = null;
        if (targetGroups != null && targetGroups.getTargetGroup() != null) {
            response = new TestFailoverResults.TargetGroups();
            for (TargetGroupToFailover group : targetGroups.getTargetGroup()) {
                response.getTargetGroup().add(createGroupResponse(group));
            }
        }
        return response;
    }
}
