/*
 * Keeps storage pools in memory in a single process-wide instance. Pools are stored by id, and a
 * second map from name to id lets lookups work by either key. cacheStoragePool fills both maps,
 * and the getters and contains read them. StoragePoolServiceImpl uses isEmpty to decide whether a
 * load is still needed. Only getInstance is synchronized; the two maps are plain HashMaps.
 */
package com.emc.vnxe.platform.storagepool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HashMapStoragePoolRepository implements StoragePoolRepository {

    private HashMap<String, StoragePool> storagePoolById = new HashMap<>();
    /**
     * If two pools share a name, the name points at the id of the one cached last, while the
     * earlier pool stays in storagePoolById.
     */
    private HashMap<String, String> storagePoolIdByName = new HashMap<>();

    private static HashMapStoragePoolRepository instance = null;

    public static synchronized HashMapStoragePoolRepository getInstance() {
        if (instance == null) {
            instance = new HashMapStoragePoolRepository();
        }

        return instance;
    }

    private HashMapStoragePoolRepository() {
    }

    /**
     * Accepts either a name or an id: a key found in the name index is first swapped for its id,
     * so both lookups give true for a cached pool. A name that equals another pool's id is
     * resolved as a name.
     */
    public boolean contains(String identifier) {
        String key = identifier;
        if (storagePoolIdByName.containsKey(key)) {
            key = storagePoolIdByName.get(key);
        }

        return storagePoolById.containsKey(key);
    }

    public void cacheStoragePool(StoragePool storagePool) {
        // Pools without an id are not stored; id() returning null would throw here, since isEmpty
        // is called on it.
        if (storagePool == null || storagePool.id().isEmpty()) {
            return;
        }

        storagePoolById.put(storagePool.id(), storagePool);
        storagePoolIdByName.put(storagePool.name(), storagePool.id());
    }

    public StoragePool getStoragePoolById(String id) {
        return storagePoolById.get(id);
    }

    public StoragePool getStoragePoolByName(String name) {
        // An unknown name yields a null id from the name map, and looking that up returns null.
        return storagePoolById.get(storagePoolIdByName.get(name));
    }

    public List<StoragePool> getStoragePools() {
        // Returns a new list, so callers may change it without touching the cache; its order
        // follows HashMap iteration, not insertion.
        ArrayList<StoragePool> storagePools = new ArrayList<>();
        storagePools.addAll(storagePoolById.values());

        return storagePools;
    }

    @Override
    public boolean isEmpty() {
        return storagePoolById.isEmpty();
    }
}
