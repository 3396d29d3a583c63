/*
 * Runs prepareRestoreReplication for each consistency group and device listed in a
 * ConfigureReplicationParameters request, and gathers a status for each item into a
 * DeviceStatusResults. build handles groups first and devices second, and both write into the one
 * result object made in the constructor. Every lookup and operation passes both the array ID and
 * the peer array ID taken from the request. A failed lookup or operation is recorded on that
 * item's status, and processing continues with the next item.
 */
package com.emc.sra.response;

import com.emc.sra.CommandResult;
import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.ConfigureReplicationParameters;
import com.vmware.srm.xml.request.ReplicationSettingsById;
import com.vmware.srm.xml.response.ConsistencyGroupStatus;
import com.vmware.srm.xml.response.DeviceStatus;
import com.vmware.srm.xml.response.DeviceStatusResults;
import com.vmware.srm.xml.response.Success;

import java.util.List;

public class PrepareRestoreReplicationBuilder
{
    private ConfigureReplicationParameters m_parameters;
    private Enabler m_enabler;
    private DeviceStatusResults m_result;

    /**
     * Read from the parameters in the constructor, so the request must already hold both IDs.
     * Later changes to the parameters object are not seen here.
     */
    private final String m_arrayId;
    private final String m_peerArrayId;

    public PrepareRestoreReplicationBuilder(Enabler enabler, ConfigureReplicationParameters parameters)
    {
        m_enabler = enabler;
        m_parameters = parameters;
        m_arrayId = m_parameters.getArrayId();
        m_peerArrayId = m_parameters.getPeerArrayId();
        m_result = new DeviceStatusResults();
    }

    public DeviceStatusResults build()
    {
        buildGroupResponse();
        buildDeviceResponse();
        return m_result;
    }

    private void buildGroupResponse()
    {
        // A missing container or an empty list returns before anything is set, so the response
        // omits the consistency-group section instead of holding an empty one.
        if (m_parameters.getConsistencyGroups() == null)
        {
            return;
        }
        
        List<ReplicationSettingsById> consistencyGroups = m_parameters.getConsistencyGroups().getConsistencyGroup();
        
        if (consistencyGroups == null || consistencyGroups.isEmpty())
        {
            return;
        }

        DeviceStatusResults.ConsistencyGroups groupResponse =
                new DeviceStatusResults.ConsistencyGroups();

        for (ReplicationSettingsById consistencyGroup : consistencyGroups)
        {
            String id = consistencyGroup.getId();
            ConsistencyGroupStatus groupStatus = new ConsistencyGroupStatus();
            groupStatus.setId(id);

            try
            {
                DeviceGroup deviceGroup = m_enabler.getDeviceGroup(id, m_arrayId, m_peerArrayId);

                // configure replication (restore)
                CommandResult result = m_enabler.prepareRestoreReplication(deviceGroup, m_arrayId, m_peerArrayId);
                
                // Any result without an error counts as success here. wasSuccessful is not
                // consulted, so warnings are reported alongside a Success marker.
                if (result.hasError())
                {
                    groupStatus.setError(result.error());
                }
                else
                {
                    groupStatus.setSuccess(new Success());
                    if (result.hasWarnings())
                    {
                        groupStatus.setWarnings(result.warnings());
                    }
                }
            }
            catch (DeviceDiscoveryException ex)
            {
                // A DeviceDiscoveryException from this try block becomes this group's error, and
                // the loop moves on to the next ID.
                groupStatus.setError(ex.getError());
            }
            groupResponse.getConsistencyGroup().add(groupStatus);
        }

        // The list is non-empty by now, since each ID in a non-empty request adds one entry. The
        // check keeps an empty section out of the response.
        if (!groupResponse.getConsistencyGroup().isEmpty())
        {
            m_result.setConsistencyGroups(groupResponse);
        }
    }

    private void buildDeviceResponse()
    {
        if (m_parameters.getDevices() == null)
        {
            return;
        }

        List<ReplicationSettingsById> devices = m_parameters.getDevices().getDevice();

        if (devices == null || devices.isEmpty())
        {
            return;
        }

        DeviceStatusResults.Devices deviceResponse =
                new DeviceStatusResults.Devices();

        for (ReplicationSettingsById sourceDevice : devices)
        {
            String id = sourceDevice.getId();
            DeviceStatus deviceStatus = new DeviceStatus();
            deviceStatus.setId(id);

            try
            {
                // Devices are resolved by ID against the array and its peer, just as groups are,
                // before the restore preparation runs on that single device.
                Device device = m_enabler.getDevice(id, m_arrayId, m_peerArrayId);

                // configure replication (restore)
                CommandResult result = m_enabler.prepareRestoreReplication(device, m_arrayId, m_peerArrayId);
                
                if (result.hasError())
                {
                    deviceStatus.setError(result.error());
                }
                else
                {
                    deviceStatus.setSuccess(new Success());
                    if (result.hasWarnings())
                    {
                        deviceStatus.setWarnings(result.warnings());
                    }
                }
            }
            catch (DeviceDiscoveryException ex)
            {
                deviceStatus.setError(ex.getError());
            }
            // One status is added per requested device, in request order, whether it succeeded or
            // failed.
            deviceResponse.getDevice().add(deviceStatus);
        }

        if (!deviceResponse.getDevice().isEmpty())
        {
            m_result.setDevices(deviceResponse);
        }
    }
}
