package com.emc.sra.platform;

import com.emc.sra.platform.exception.StorageDeviceGroupNotFoundException;
import com.emc.sra.platform.exception.StorageDeviceNotFoundException;

import java.util.List;

// TODO: is IArray really the necessary abstraction?  ie, do we have 
// multiple array _terminals_ connecting to the SRA?

public interface IArray {
    enum Attribute {
        ID,
        HOSTNAME,
        MODEL,
        REPLICATION_SOFTWARE,
        REPLICATION_SOFTWARE_VERSION,
        NAME
    }
    /**
     * Spelling retreive is part of the interface name; implementers must match it.
     */
    String retreiveAttribute (Attribute attr);

    List<IStorageDevice> getReplicatedStorageDevices ();
    /**
     * Overload limits results to devices replicated to the given remote array.
     */
    List<IStorageDevice> getReplicatedStorageDevices (ArrayId remoteArrayId);

    List<IConsistencyGroup> getReplicatedStorageDeviceGroups ();
    List<IConsistencyGroup> getReplicatedStorageDeviceGroups (ArrayId remoteArrayId);

    // TODO: should these just be calls to the list-based versions
    // ie, if we return a list with one unique entry...

    // TODO: these may need a getTargetDevice* flavor, too...
    IStorageDevice getReplicatedStorageDeviceById(String sourceDeviceId) throws StorageDeviceNotFoundException;
    /**
     * Lookups by id throw rather than return null when nothing matches.
     */
    IConsistencyGroup getReplicatedStorageDeviceGroupById(String sourceDeviceGroupId) throws StorageDeviceGroupNotFoundException;

    IStorageDevice getReplicatedStorageDeviceByIdentity (String sourceDeviceIdentity) throws StorageDeviceNotFoundException;
    /**
     * Takes the opaque target key, not the source id used by the id and identity lookups.
     */
    IStorageDevice getReplicatedStorageDeviceByKey (String targetDeviceKey) throws StorageDeviceNotFoundException;
    IConsistencyGroup getReplicatedStorageDeviceGroupByKey (String targetDeviceGroupKey) throws StorageDeviceGroupNotFoundException;

    List<String> getPeerArrayIds ();

    List<String> getStoragePortsIds ();

    boolean checkSnapshotLicense ();

    /**
     * Returns each unmet failover requirement for the protocol; an empty list means none were
     * found.
     */
    List<MissingPrerequisite> checkFailoverPrerequisites (StorageProtocol protocol);
}
