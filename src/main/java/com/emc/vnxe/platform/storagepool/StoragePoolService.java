/*
 * Single operation that fills a storage pool repository from the array.
 */
package com.emc.vnxe.platform.storagepool;

public interface StoragePoolService {
    void loadStoragePoolRepository();
}
