/*
 * Immutable snapshot of a single device, identified by id, recovery point and device identity; it
 * has no target devices, so targetDevices() always throws.
 */
package com.emc.sra;

public class DeviceSnapshot implements Snapshot {
    private final String id;
    private final String recoveryPointName;
    private final String identity;
    private final long epochTimestamp;
    private final SnapshotRole role;

    public DeviceSnapshot(String id, String recoveryPointName, String identity, long epochTimestamp, SnapshotRole role) {
        this.id = id;
        this.recoveryPointName = recoveryPointName;
        this.identity = identity;
        this.epochTimestamp = epochTimestamp;
        this.role = role;
    }

    /**
     * Parses the timestamp text with Long.valueOf, so a non-numeric or null string throws
     * NumberFormatException; for example "1500000000" becomes 1500000000L.
     */
    public DeviceSnapshot(String id, String recoveryPointName, String identity, String epochTimestamp,
            SnapshotRole role) {

        this.id = id;
        this.recoveryPointName = recoveryPointName;
        this.identity = identity;
        this.epochTimestamp = Long.valueOf(epochTimestamp);
        this.role = role;
    }

    @Override
    public final String id() {
        return id;
    }

    @Override
    public final String recoveryPointId() {
        // The stored recovery point name is what recoveryPointId() reports.
        return recoveryPointName;
    }

    @Override
    public final String identity() {
        return identity;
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
     * Callers holding a Snapshot must know it is a group snapshot before asking for target
     * devices.
     */
    @Override
    public final com.vmware.srm.xml.response.GroupSnapshot.TargetDevices targetDevices() {
        throw new UnsupportedOperationException("not relevant for devices");
    }
}
