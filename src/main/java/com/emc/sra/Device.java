package com.emc.sra;

import com.vmware.srm.xml.request.Initiator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A storage device with optional initiators. Equality and ordering both rest on name and identity.
 */
public class Device extends StorageEntityImpl implements
        Comparable<Device> {

    private List<Initiator> initiators;

    public Device(IStorageEntity.IBuilder builder) {
        super(builder);
    }

    private void initList() {
        if (initiators == null) {
            initiators = new ArrayList<Initiator>();
        }
    }

    public final void addInitiator(Initiator initiator) {
        initList();
        initiators.add(initiator);
    }

    public final void addInitiators(List<Initiator> initiators) {
        initList();
        this.initiators.addAll(initiators);
    }

    public final List<Initiator> getInitiators() {
        initList();
        return Collections.unmodifiableList(initiators);
    }

    public final void addSnapshot(Snapshot snapshot) {
        getSnapshots().add(snapshot);
    }

    /**
     * Multiplies factors rather than summing, e.g. name hash 3 and identity hash 2 give
     * 1*(17+3)*(31+2) = 660.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 17 + getName().hashCode();
        hash *= 31 + getIdentity().hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        // Two devices are equal only when both their names and identities are equal.
        Device other = (Device) obj;
        return getName().equals(other.getName()) && getIdentity().equals(other.getIdentity());
    }

    /**
     * Orders devices by their hash codes, then by name and identity.
     */
    @Override
    public int compareTo(Device anotherDevice) {
        int cmp = Integer.compare(hashCode(), anotherDevice.hashCode());
        if (cmp == 0) {
            cmp = getName().compareTo(anotherDevice.getName());
        }
        if (cmp == 0) {
            cmp = getIdentity().compareTo(anotherDevice.getIdentity());
        }
        return cmp;
    }
}
