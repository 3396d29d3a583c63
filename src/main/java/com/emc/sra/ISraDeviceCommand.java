package com.emc.sra;

import com.emc.sra.exception.DeviceDiscoveryException;
import com.vmware.srm.xml.request.Initiator;
import com.vmware.srm.xml.response.Custom;
import com.vmware.srm.xml.response.Warnings;

import java.util.List;

/**
 * Replication operations on single devices. The failover steps are used in pairs: prepare before
 * the main step, for failover, restore and reverse.
 */
public interface ISraDeviceCommand {
    /**
     * Returns a list of devices discovered on the specified storage array.
     * 
     * @param storageArrayId
     * @param managementId
     * @return List of all devices on the specified storage array.
     * @throws DeviceDiscoveryException
     */
    List<Device> discoverDevices(String storageArrayId, String managementId) 
            throws DeviceDiscoveryException;

    /**
     * Fetches one device by id; a discovery failure is reported as DeviceDiscoveryException.
     */
    Device getDevice(String storageArrayId, String managementId, String deviceId)
            throws DeviceDiscoveryException;

    /**
     * Synchronizes the replication on the specified device.
     * 
     * @param device
     * @param storageArrayId
     * @param managementId
     * @return Current state of device replication.
     */
    SyncStatus syncOnce(Device device, String storageArrayId, String managementId);

    SyncStatus querySyncStatus(Device device, String storageArrayId, String managementId);

    Warnings checkFailoverPrerequisites(Device device, String storageArrayId);

    Custom queryReplicationSettings(Device device, String storageArrayId, String managementId);

    /**
     * Test failover returns its own result type instead of CommandResult.
     */
    StartTestFailoverDeviceResult startTestFailover(Device device, String storageArrayId, String managementId);

    /**
     * Stop test failover and prepare failover take no array id, unlike the other operations.
     */
    CommandResult stopTestFailover(Device device, String managementId);

    CommandResult prepareFailover(Device device, String managementId);

    /**
     * Makes the recovery site copy of the data in the specified device
     * available for use by the recovery site application servers.
     * 
     * @param device
     * @param initiators
     * @param managementId
     * @return Result of failover operation
     */
    CommandResult failover(Device device, List<Initiator> initiators, String managementId);

    /**
     * Called before restoreReplication, as its prepare step.
     */
    CommandResult prepareRestoreReplication(Device device, String storageArrayId, String managementId);

    CommandResult restoreReplication(Device device, String storageArrayId, String managementId);

    /**
     * Called before reverseReplication, as its prepare step.
     */
    CommandResult prepareReverseReplication(Device device, String storageArrayId, String managementId);

    CommandResult reverseReplication(Device device, String storageArrayId, String managementId);
}
