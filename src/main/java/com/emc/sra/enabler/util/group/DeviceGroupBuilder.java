/*
 * Adapts a platform consistency group, plus an optional site location and list of already built
 * member Devices, into the fields of a DeviceGroup. Id, key, name, state, role and protocol come
 * from the consistency group, while snapshots and the test-failover flag are derived from the
 * member devices, so they are empty or false when no devices are supplied. An explicitly given
 * site location overrides the one derived from the group's replication role. build creates the
 * group from this builder and then attaches the devices.
 */
package com.emc.sra.enabler.util.group;

import com.emc.sra.Device;
import com.emc.sra.DeviceGroup;
import com.emc.sra.DeviceState;
import com.emc.sra.IStorageEntity;
import com.emc.sra.Protocol;
import com.emc.sra.SiteLocation;
import com.emc.sra.Snapshot;
import com.emc.sra.SnapshotRole;
import com.emc.sra.platform.IConsistencyGroup;
import com.emc.sra.platform.ReadWriteState;
import com.emc.sra.platform.ReplicationRole;
import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.response.SnapshotBuilder;
import com.vmware.srm.xml.response.GroupSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class DeviceGroupBuilder implements IStorageEntity.IBuilder {

  private IConsistencyGroup storageGroup = null;
  /**
   * Null means the site is derived from the group's replication role.
   */
  private SiteLocation siteLocation = null;
  /**
   * Null or empty means the group is built with no devices, no snapshots and a false test-failover
   * flag.
   */
  private List<Device> devices = null;

  public DeviceGroupBuilder(IConsistencyGroup storageGroup, SiteLocation siteLocation, List<Device> devices) {
    this.storageGroup = storageGroup;
    this.siteLocation = siteLocation;
    this.devices = devices;
  }
  
  public DeviceGroupBuilder(IConsistencyGroup storageGroup) {
	this(storageGroup, (SiteLocation)null, (List<Device>)null);
  }
  
  public DeviceGroupBuilder(IConsistencyGroup storageGroup, SiteLocation siteLocation) {
	this(storageGroup, siteLocation, (List<Device>)null);
  }

  public DeviceGroupBuilder(IConsistencyGroup storageGroup, List<Device> devices) {
	this(storageGroup, (SiteLocation)null, devices);
  }

  @Override
  public DeviceGroup build() {
    DeviceGroup group = new DeviceGroup(this);
    // Devices are added after the DeviceGroup is constructed from the builder, and only when the
    // list is non-empty.
    if (devices != null && !devices.isEmpty()) {
      group.addDevices(devices);
    }
    return group;

  }

  @Override
  public String buildId() {
    return storageGroup.getId();
  }

  @Override
  public String buildIdentity() {
    // The group id doubles as its identity; unlike device identities, it is not colon-encoded.
    String identity = storageGroup.getId();
    return identity;
  }

  @Override
  public String buildKey() {
    return storageGroup.getTargetKey();
  }

  @Override
  public String buildName() {
    return storageGroup.getName();
  }

  @Override
  public DeviceState buildState() {
    ReadWriteState state = storageGroup.readWriteState();

    if (state.equals(ReadWriteState.READ_ONLY)) {
      return DeviceState.READ_ONLY;
    }

    return DeviceState.READ_WRITE;
  }

  @Override
  public SiteLocation buildSiteLocation() {
    if(siteLocation != null) {
      return siteLocation;
    }
    ReplicationRole replicationRole = storageGroup.replicationRole();
    // SOURCE and DEMOTED_SOURCE map to the source site; all other roles map to TARGET.
    if (replicationRole.equals(ReplicationRole.SOURCE) || replicationRole.equals(ReplicationRole.DEMOTED_SOURCE))
      return SiteLocation.SOURCE;
    return SiteLocation.TARGET;
  }

  @Override
  public List<Snapshot> buildSnapshots() {
    List<Snapshot> snapshots = new ArrayList <Snapshot>();
    
    // A group snapshot needs member devices; with none, an empty list is returned.
    if(devices == null || devices.isEmpty()) {
      return snapshots;
    }

    long timestamp = 0;
    
    // The group snapshot timestamp is the average of the devices' first snapshot timestamps
    for(Device device : devices) {
      // A single device without snapshots leaves the whole group with an empty list.
      if(!device.hasSnapshots()) {
        return snapshots;
      }
      timestamp += device.getSnapshots().get(0).timestamp();
    }

    // Integer division truncates: first-snapshot timestamps 100 and 201 sum to 301 and average to
    // 150.
    timestamp /= devices.size();
    
    // The id joins the group's target key and the test-failover tag, e.g. key "cg1" gives
    // "cg1_SRM-TEST-FAILOVER" and recovery point "rp-cg1_SRM-TEST-FAILOVER"; the role is always
    // TEST_FAILOVER.
    String groupSnapshotId = storageGroup.getTargetKey() + "_" + "SRM-TEST-FAILOVER";
    String recoveryPointId = String.format("rp-%s", groupSnapshotId);
    
    GroupSnapshot.TargetDevices targetDevices = createGroupSnapshotTargetDevices();
    
    snapshots.add(new com.emc.sra.GroupSnapshot(groupSnapshotId, recoveryPointId, targetDevices, timestamp, SnapshotRole.TEST_FAILOVER));
    
    return snapshots;
  }
    
  /**
   * Builds the XML target device list from the member devices, pairing each device key with its
   * snapshot id and identity.
   */
  private GroupSnapshot.TargetDevices createGroupSnapshotTargetDevices() {
    GroupSnapshot.TargetDevices snapshotTargetDevices = new GroupSnapshot.TargetDevices();
    GroupSnapshot.TargetDevices.TargetDevice snapshotTargetDevice;
    Snapshot snapshot;
    com.vmware.srm.xml.response.Snapshot responseDeviceSnapshot;
    List<Snapshot> storageDeviceSnapshots;
    
    for(Device device : devices) {
      snapshotTargetDevice = new GroupSnapshot.TargetDevices.TargetDevice();
      snapshotTargetDevice.setKey(device.getKey());
      storageDeviceSnapshots = device.getSnapshots();
      // Devices with zero or more than one snapshot are left out of the list, even though an entry
      // with their key was already created.
      if(storageDeviceSnapshots.size() != 1) {
        continue;
      }

      snapshot = storageDeviceSnapshots.get(0);
      responseDeviceSnapshot = new com.vmware.srm.xml.response.Snapshot();
      responseDeviceSnapshot.setId(snapshot.id());
      responseDeviceSnapshot.setIdentity(SnapshotBuilder.createSnapshotIdentity(device, snapshot));
      snapshotTargetDevice.setSnapshot(responseDeviceSnapshot);
      snapshotTargetDevices.getTargetDevice().add(snapshotTargetDevice);
    }
    
    return snapshotTargetDevices;
  }
  
  @Override
  public Map<QName, String> buildReplicationSettings() {
    // Groups carry no replication settings, so an empty map is returned.
    Map<QName, String> map = new HashMap<QName, String>();
    return map;
  }

  @Override
  public String buildSyncId() {
    // The sync id is the group id, the same value buildId returns.
    return storageGroup.getId();
  }

  @Override
  public Protocol buildStorageProtocol() {
    StorageProtocol protocol = storageGroup.protocol();
    // A null protocol gives a null Protocol; any protocol other than FC or NFS is reported as
    // iSCSI.
    if(protocol == null) {
      return null;
    }
    if(protocol.equals(StorageProtocol.FC)) {
      return Protocol.FC;
    }
    else if(protocol.equals(StorageProtocol.NFS)) {
      return Protocol.NFS;
    }
    else {
      return Protocol.iSCSI;
    }
  }

  @Override
  public boolean buildTestFailedOverFlag() {
    // The group counts as test failed over if any member device does; with no devices it is false.
    if(devices!=null && !devices.isEmpty()) {
      for(Device device : devices){
  		if(device.isTestFailedOver()){
  			return true;
  		}
      }
    }
    return false;
  }

  @Override
  public boolean buildFailedOverFlag() {
	  // The failed-over flag is read from the group itself, not from its member devices.
	  return storageGroup.isFailedOver();
  }

}
