package com.emc.sra.response;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.DeviceState;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.AccessGroup;
import com.vmware.srm.xml.request.FailoverParameters;
import com.vmware.srm.xml.request.Initiator;
import com.vmware.srm.xml.request.TargetDeviceToFailoverBase;
import com.vmware.srm.xml.request.TargetGroupToFailover;
import com.vmware.srm.xml.response.DeviceFailoverResult;
import com.vmware.srm.xml.response.FailoverResults;
import com.vmware.srm.xml.response.GroupFailoverResult;
import com.vmware.srm.xml.response.Identity;
import com.vmware.srm.xml.response.RecoveryPoint;
import com.vmware.srm.xml.response.StoragePorts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Constructs FailoverResults objects that can be marshaled to XML strings
 * using JAXB (Java Architecture for XML Binding).  Contains methods that build
 * up the object model.
 *
 */
public class FailoverBuilder
{
    private Enabler m_enabler;
    private FailoverParameters m_parameters;
    private FailoverResults m_result;

    /**
     * Constructor
     * @param enabler the enabler object
     * @param parameters FailoverParameters object representing command input
     */
    public FailoverBuilder(final Enabler enabler,
                           final FailoverParameters parameters)
    {
        m_enabler = enabler;
        m_parameters = parameters;
        m_result = new FailoverResults();
    }

    /**
     * Builds a FailoverResults object by retrieving information about
     * device failover
     * @return FailoverResults object
     */
    public FailoverResults build()
    {
        // Every requested device gets an entry, even when its lookup or failover fails, so the
        // returned list is empty only when the request names no devices; in that case the element
        // is left off the result.
        FailoverResults.TargetDevices targetDevicesResponse = createTargetDevicesResponse(m_parameters.getTargetDevices());
        if (targetDevicesResponse != null
            && targetDevicesResponse.getTargetDevice() != null
            && !targetDevicesResponse.getTargetDevice().isEmpty())
        {
            m_result.setTargetDevices(targetDevicesResponse);
        }
        
        // Groups run after all single devices, so device failovers finish first; a null return
        // here means the request carried no groups.
        FailoverResults.TargetGroups targetGroupsResponse = createTargetGroupsResponse(m_parameters.getTargetGroups());
        if (targetGroupsResponse != null
            && targetGroupsResponse.getTargetGroup() != null
            && !targetGroupsResponse.getTargetGroup().isEmpty())
        {
            m_result.setTargetGroups(targetGroupsResponse);
        }
        
        String arrayId = m_parameters.getArrayId();
        // Storage ports are reported for the array as a whole, not per device, and are added only
        // when at least one port is found.
        StoragePorts storagePorts = ReplicatedDevicesBuilder.createStoragePorts(m_enabler, arrayId);
        if (storagePorts != null && !storagePorts.getStoragePort().isEmpty())
        {
            m_result.setStoragePorts(storagePorts);
        }

        return m_result;
    }

    /**
     * Gets a list of Initiator objects that need to be logged into a storage
     * device
     * @param targetDevice the device to get initiators for
     * @return a List of Initiator objects for the given device
     */
    private List<Initiator> getInitiatorsForDevice(final TargetDeviceToFailoverBase targetDevice)
    {
        List<String> deviceAccessGroupIds = new ArrayList<String>();
        List<Initiator> requestedInitiators = new ArrayList<Initiator>();
        // A device that names no access groups gets an empty list, so failover is then called with
        // no initiators rather than null.
        if (targetDevice != null
            && targetDevice.getAccessGroups() != null
            && targetDevice.getAccessGroups().getAccessGroup() != null)
        {
            for (TargetDeviceToFailoverBase.AccessGroups.AccessGroup group : targetDevice.getAccessGroups().getAccessGroup())
            {
                deviceAccessGroupIds.add(group.getId());
            }
            // The request-level access groups are expected to be present whenever a device refers
            // to one; a null list here would throw.
            for (AccessGroup accessGroup : m_parameters.getAccessGroups().getAccessGroup())
            {
                if (deviceAccessGroupIds.contains(accessGroup.getId()))
                {
                    for (Initiator initiator : accessGroup.getInitiator())
                    {
                        // The same initiator may belong to several of the device's access groups;
                        // it is added once, keeping first-seen order. For example, groups A {i1,
                        // i2} and B {i2, i3} give [i1, i2, i3].
                        if (!requestedInitiators.contains(initiator))
                        {
                            requestedInitiators.add(initiator);
                        }
                    }
                }
            }
        }

        return requestedInitiators;
    }

    /**
     * Gets a Hashmap for a group device of device ids and the initiators that need to be logged into them.
     * @param targetGroup the target group that contains the devices to get initiators for.
     * @return a HashMap for a group device of device ids and the initiators that need to be logged into them.
     */
    private HashMap<String, List<Initiator>> getInitiatorsForGroupDevices(
        final TargetGroupToFailover targetGroup)
    {

        // Keyed by device key, so if a key repeats in the group the later entry replaces the
        // earlier one.
        HashMap<String, List<Initiator>> deviceInitiatorMap = new HashMap<String, List<Initiator>>();
        if (targetGroup != null)
        {
            // The group's target device list must be non-null here; only the group itself is
            // checked.
            for (TargetDeviceToFailoverBase targetDevice : targetGroup
                .getTargetDevices().getTargetDevice())
            {

                deviceInitiatorMap.put(targetDevice.getKey(),
                    getInitiatorsForDevice(targetDevice));

            }

        }

        return deviceInitiatorMap;

    }

    /**
     * Gets a TargetDevices object from a FailoverParameters.TargetDevices object
     * @param targetDevices FailoverParameters.TargetDevices object
     * @return TargetDevices object from FailoverReuslts object
     */
    private FailoverResults.TargetDevices createTargetDevicesResponse(
        final FailoverParameters.TargetDevices targetDevices)
    {
        FailoverResults.TargetDevices devicesResult = new FailoverResults.TargetDevices();
        if (targetDevices != null && targetDevices.getTargetDevice() != null)
        {
            for (TargetDeviceToFailoverBase deviceToFailover 
                : targetDevices.getTargetDevice())
            {
                DeviceFailoverResult deviceResult = createDeviceResponse(deviceToFailover);
                devicesResult.getTargetDevice().add(deviceResult);
            }
        }

        return devicesResult;
    }

    /**
     * Returns a DeviceFailoverResult object based on TargetDeviceToFailoverBase
     * 
     * @param deviceToFailover
     *            the device to be failed over
     * @return a DeviceFailoverResult object containing info about the failed over device
     */
    private DeviceFailoverResult createDeviceResponse(
        final TargetDeviceToFailoverBase deviceToFailover)
    {
        DeviceFailoverResult response = new DeviceFailoverResult();
        // The key is set before any lookup so that even an error response identifies which device
        // it belongs to.
        String key = deviceToFailover.getKey();
        response.setKey(key);
        Device device = null;
        // get the device using, using the key
        try
        {
            // The device is looked up before failover; if that fails, failover is never attempted
            // and only the error is returned.
            device = m_enabler.getDevice(key, m_parameters.getArrayId(), null);
        }
        catch (DeviceDiscoveryException ex)
        {
            response.setError(ex.getError());

            return response;
        }
        // get the correct initiators for the device
        List<Initiator> initiators = getInitiatorsForDevice(deviceToFailover);
        CommandResult result = m_enabler
            .failover(device, initiators, m_parameters.getArrayId());
        // A failover error leaves state, id and recovery point unset; only key and error are
        // reported.
        if (result.hasError())
        {
            response.setError(result.error());
        }
        else
        {
            // get the device, after failover from the array
            try
            {
                // The device is read again after failover so that id, key and identity reflect the
                // array's state after the change, not before it.
                device = m_enabler.getDevice(key, m_parameters.getArrayId(),
                    null);
            }
            catch (DeviceDiscoveryException ex)
            {
                response.setError(ex.getError());

                return response;
            }
            // State is reported as read-write on any error-free failover; it is not read back from
            // the device.
            response.setState(DeviceState.READ_WRITE.value());
            if (device.hasIdentity())
            {
                Identity identity = ReplicatedDevicesBuilder.createDeviceIdentity(device);
                response.setIdentity(identity);
            }
            response.setId(device.getId());
            // This overwrites the requested key with the key the array reports after failover.
            response.setKey(device.getKey());
            RecoveryPoint recoveryPoint = RecoveryPointBuilder
                .build("FAILOVER_RECOVERY_POINT");
            response.setRecoveryPoint(recoveryPoint);
            if (result.hasWarnings())
            {
                response.setWarnings(result.warnings());
            }
        }

        return response;
    }

    /**
     * Gets a GroupFailoverResult from a TargetGroupToFailover object
     * @param groupToFailover TargetGroupToFailover object to be failed over
     * @return GroupFailoverResult object representing failover results
     */
    private GroupFailoverResult createGroupResponse(
        final TargetGroupToFailover groupToFailover)
    {
        // As with single devices, the key is set first so every outcome, including errors, names
        // the group.
        GroupFailoverResult response = new GroupFailoverResult();
        String key = groupToFailover.getKey();
        response.setKey(key);
        DeviceGroup group = null;
        // get the device group from the array, using the key
        try
        {
            group = m_enabler.getDeviceGroup(key, m_parameters.getArrayId(),
                null);
        }
        catch (DeviceDiscoveryException ex)
        {
            response.setError(ex.getError());

            return response;
        }
        // get correct initiators for the devices in the group
        HashMap<String, List<Initiator>> deviceInitiatorMap = getInitiatorsForGroupDevices(groupToFailover);
        // failover the group, give it the correct initiators
        CommandResult result = m_enabler.failover(group, deviceInitiatorMap,
            m_parameters.getArrayId());
        // On failover error no devices or state are reported for the group.
        if (result.hasError())
        {
            response.setError(result.error());

            return response;
        }
        // repopulate the DeviceGroup, so we can return info about it
        try
        {
            // The group is fetched again and its devices are added back one by one, each carrying
            // its initiators, so the reply lists exactly the requested devices. A failure on any
            // one device turns the whole group into an error.
            group = m_enabler.getDeviceGroup(key, m_parameters.getArrayId(),
                null);
            for (TargetDeviceToFailoverBase deviceToFailover 
                : groupToFailover.getTargetDevices().getTargetDevice())
            {
                Device device = m_enabler.getDevice(deviceToFailover.getKey(),
                    m_parameters.getArrayId(), null);
                device.addInitiators(getInitiatorsForDevice(deviceToFailover));
                group.addDevice(device);
            }
        }
        catch (DeviceDiscoveryException ex)
        {
            response.setError(ex.getError());

            return response;
        }
        response.setId(group.getId());
        response.setState(DeviceState.READ_WRITE.value());
        RecoveryPoint recoveryPoint = RecoveryPointBuilder
            .build("FAILOVER_RECOVERY_POINT");
        response.setRecoveryPoint(recoveryPoint);
        // populate GroupFailoverResult.TargetDevices field
        List<Device> groupDevices = group.getDevices();
        GroupFailoverResult.TargetDevices groupTargetDevices = new GroupFailoverResult.TargetDevices();
        for (Device device : groupDevices)
        {
            GroupFailoverResult.TargetDevices.TargetDevice targetDeviceResult = new GroupFailoverResult.TargetDevices.TargetDevice();
            String deviceKey = device.getKey();
            targetDeviceResult.setKey(deviceKey);
            targetDeviceResult.setId(device.getId());
            targetDeviceResult.setState(DeviceState.READ_WRITE.value());
            // Unlike the single-device path, identity is built for every device without checking
            // hasIdentity first.
            Identity identity = ReplicatedDevicesBuilder.createDeviceIdentity(device);
            targetDeviceResult.setIdentity(identity);
            groupTargetDevices.getTargetDevice().add(targetDeviceResult);
        }
        response.setTargetDevices(groupTargetDevices);
        if (result.hasWarnings())
        {
            response.setWarnings(result.warnings());
        }

        return response;
    }

    /**
     * Gets a group of GroupFailoverResult objects from a TargetGroups object
     * @param targetGroups TargetGroups object to be failed over
     * @return a group of GroupFailoverResult objects containing failover results
     */
    private FailoverResults.TargetGroups createTargetGroupsResponse(
        final FailoverParameters.TargetGroups targetGroups)
    {
        // Stays null when no groups were requested, which build() takes as "omit the element".
        FailoverResults.TargetGroups response = null;
        if (targetGroups != null && targetGroups.getTargetGroup() != null)
        {
            response = new FailoverResults.TargetGroups();
            for (TargetGroupToFailover group : targetGroups.getTargetGroup())
            {
                GroupFailoverResult groupResponse = createGroupResponse(group);
                response.getTargetGroup().add(groupResponse);
            }
        }

        return response;
    }
}
