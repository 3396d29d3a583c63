/*
 * Groups Device objects under one storage entity, keeping devices in insertion order and adding
 * snapshots to the entity's inherited snapshot list.
 */
package com.emc.sra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceGroup extends StorageEntityImpl {

    private List<Device> devices = null;

    public DeviceGroup(IStorageEntity.IBuilder builder) {
        super(builder);
    }

    private void initList() {
        if (devices == null) {
            devices = new ArrayList<Device>();
        }
    }

    /**
     * Dropping an equal device first, compared by name and identity, means a re-added device
     * replaces the old entry and moves to the end.
     */
    public final void addDevice(Device device) {
        initList();
        if (devices.contains(device)) {
            devices.remove(device);
        }
        devices.add(device);
    }

    public final void addDevices(List<Device> devices) {
        initList();
        this.devices.addAll(devices);
    }

    public final List<Device> getDevices() {
        initList();
        return Collections.unmodifiableList(devices);
    }

    public final void addSnapshot(Snapshot snapshot) {
        getSnapshots().add(snapshot);
    }
}
