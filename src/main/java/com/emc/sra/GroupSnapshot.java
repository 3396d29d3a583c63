/*
 * Immutable snapshot of a device group, holding the SRM response's target devices element as
 * given; group snapshots have no single device identity, so identity() always throws.
 */
package com.emc.sra;

public class GroupSnapshot implements Snapshot {
    private final String id;
    private final String recoveryPointName;
    private final com.vmware.srm.xml.response.GroupSnapshot.TargetDevices targetDevices;
    /**
     * Unlike DeviceSnapshot, the timestamp is only accepted as a number.
     */
    private final long epochTimestamp;
    private final SnapshotRole role;

    public GroupSnapshot(String id, String recoveryPointName,
            com.vmware.srm.xml.response.GroupSnapshot.TargetDevices targetDevices, long epochTimestamp,
            SnapshotRole role) {

        this.id = id;
        this.recoveryPointName = recoveryPointName;
        this.targetDevices = targetDevices;
        this.epochTimestamp = epochTimestamp;
        this.role = role;
    }

    @Override
    public final String id() {
        return id;
    }

    @Override
    public final String recoveryPointId() {
        // Reports the stored recovery point name as the recovery point id, as DeviceSnapshot does.
        return recoveryPointName;
    }

    @Override
    public final com.vmware.srm.xml.response.GroupSnapshot.TargetDevices targetDevices() {
        return targetDevices;
    }

    @Override
    public final long timestamp() {
        return epochTimestamp;
    }

    @Override
    public final SnapshotRole role() {
        return role;
    }

    /**
     * Callers going through mixed Snapshot lists must not call this on group snapshots.
     */
    @Override
    public final String identity() {
        throw new UnsupportedOperationException("not relevant for groups");
    }
}
