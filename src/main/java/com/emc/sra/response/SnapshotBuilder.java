/*
 * Converts snapshots held on storage devices into SRM response XML objects.
 * createGroupSnapshotTargetDevices walks a device group, keeps each device that has exactly one
 * snapshot, and wraps that snapshot's id and an Identity from createSnapshotIdentity into a
 * target-device entry. The identity string goes into the WWN field for FC and iSCSI devices and
 * into the NFS name field for NFS devices.
 */
package com.emc.sra.response;

import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.Snapshot;
import com.vmware.srm.xml.response.GroupSnapshot;
import com.vmware.srm.xml.response.Identity;

import java.util.List;

public class SnapshotBuilder {
  
  public static Identity createSnapshotIdentity(Device device, Snapshot snapshot) {
    final String snapshotIdentity = snapshot.identity();
    // A snapshot with no identity yields null, which createGroupSnapshotTargetDevices passes
    // straight into the response snapshot.
    if (snapshotIdentity == null) {
      return null;
    }
    
    Identity deviceIdentity = new Identity();
    
    // A protocol value not listed in these cases sets neither field, so an empty Identity is
    // returned rather than null.
    switch (device.getStorageProtocol().value()) {
      case FC:
      case I_SCSI:
        deviceIdentity.setWwn(snapshotIdentity);
        break;
      case NFS:
        deviceIdentity.setNfsName(snapshotIdentity);
        break;
    }
      
    return deviceIdentity;
  }
  
  public static GroupSnapshot.TargetDevices createGroupSnapshotTargetDevices(DeviceGroup group) {
    GroupSnapshot.TargetDevices snapshotTargetDevices = new GroupSnapshot.TargetDevices();
    
    for (Device device : group.getDevices()) {
      GroupSnapshot.TargetDevices.TargetDevice snapshotTargetDevice = new GroupSnapshot.TargetDevices.TargetDevice();
      snapshotTargetDevice.setKey(device.getKey());
      
      List<Snapshot> storageDeviceSnapshots = device.getSnapshots();
      if (storageDeviceSnapshots.size() != 1) {
        // Devices without exactly one snapshot are left out of the response.
        continue;
      }
      
      Snapshot snapshot = storageDeviceSnapshots.get(0);
      com.vmware.srm.xml.response.Snapshot responseDeviceSnapshot = new com.vmware.srm.xml.response.Snapshot();
      responseDeviceSnapshot.setId(snapshot.id());
      // TODO - Figure out how you should handle when createSnapshotIdentity()
      // returns null -- what do you report to the CLI?
      responseDeviceSnapshot.setIdentity(createSnapshotIdentity(device, snapshot));
      
      snapshotTargetDevice.setSnapshot(responseDeviceSnapshot);
      snapshotTargetDevices.getTargetDevice().add(snapshotTargetDevice);
    }
    
    return snapshotTargetDevices;
  }
}
