package com.emc.sra;

import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.Initiator;
import com.vmware.srm.xml.response.Custom;
import com.vmware.srm.xml.response.Warnings;

import java.util.HashMap;
import java.util.List;

/**
 * The same replication operations as the device interface, applied to whole device groups.
 */
public interface ISraGroupCommand {
    /**
     * Returns a list of device groups discovered on the specified storage
     * array.
     * 
     * @param arrayId
     * @param managementId
     * @return List of all device groups on the specified storage array.
     * @throws DeviceDiscoveryException
     */
    List<DeviceGroup> discoverDeviceGroups(String arrayId, String managementId) throws DeviceDiscoveryException;

    /**
     * The id parameter names the group, despite being called deviceId.
     */
    DeviceGroup getDeviceGroup(String arrayId, String managementId, String deviceId) throws DeviceDiscoveryException;

    /**
     * Synchronizes the replication on the specified device group.
     * 
     * @param group
     * @param arrayId
     * @param managementId
     * @return Current state of replication for the device group.
     */
    SyncStatus syncOnce(DeviceGroup group, String arrayId, String managementId);

    SyncStatus querySyncStatus(DeviceGroup group, String arrayId, String managementId);

    Warnings checkFailoverPrerequisites(DeviceGroup group, String arrayId);

    Custom queryReplicationSettings(DeviceGroup group, String arrayId, String managementId);

    /**
     * Test failover returns its own result type instead of CommandResult.
     */
    StartTestFailoverGroupResult startTestFailover(DeviceGroup group, String arrayId, String managementId);

    CommandResult stopTestFailover(DeviceGroup group, String managementId);

    CommandResult prepareFailover(DeviceGroup group, String managementId);

    /**
     * Makes the recovery site copy of the data in the specified device group
     * available for use by the recovery site application servers.
     * 
     * @param group
     * @param initiatorsByDeviceId
     * @param managementId
     * @return Result of failover operation.
     */
    CommandResult failover(DeviceGroup group, HashMap<String, List<Initiator>> initiatorsByDeviceId, String managementId);

    /**
     * Called before restoreReplication, as its prepare step.
     */
    CommandResult prepareRestoreReplication(DeviceGroup group, String arrayId, String managementId);

    CommandResult restoreReplication(DeviceGroup group, String arrayId, String managementId);

    /**
     * Called before reverseReplication, as its prepare step.
     */
    CommandResult prepareReverseReplication(DeviceGroup group, String arrayId, String managementId);

    CommandResult reverseReplication(DeviceGroup group, String arrayId, String managementId);
}
