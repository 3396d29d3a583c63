/*
 * Store of storage pools, filled by caching and then queried by id or by name.
 */
package com.emc.vnxe.platform.storagepool;

import java.util.List;

public interface StoragePoolRepository {
    /**
     * The identifier may be either a pool id or a pool name.
     */
    boolean contains(String identifier);

    void cacheStoragePool(StoragePool storagePool);

    StoragePool getStoragePoolById(String id);

    StoragePool getStoragePoolByName(String name);

    List<StoragePool> getStoragePools();

    boolean isEmpty();
}
