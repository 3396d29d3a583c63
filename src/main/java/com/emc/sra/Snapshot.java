/*
 * Common view of device and group snapshots; each implementation throws for whichever of identity
 * or targetDevices it lacks.
 */
package com.emc.sra;

public interface Snapshot {
    String id();

    String recoveryPointId();

    String identity();

    long timestamp();

    SnapshotRole role();

    com.vmware.srm.xml.response.GroupSnapshot.TargetDevices targetDevices();
}
