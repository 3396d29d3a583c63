/*
 * Keeps one in-memory cache of LUN groups for the whole process, indexed by id and by name, where
 * the name index stores ids. cacheLunGroup writes both maps. updateLunGroup replaces only the
 * by-id entry, and getLunGroupByName still reaches that entry through the stored id.
 */
package com.emc.vnxe.platform.lungroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class HashMapLunGroupRepository implements LunGroupRepository {

    private final Logger logger = Logger.getLogger(HashMapLunGroupRepository.class);

    private final HashMap<String, LunGroup> lunGroupById;
    private final HashMap<String, String> lunGroupIdByName;

    private static HashMapLunGroupRepository instance;

    /**
     * The single shared instance is created on the first call, and the method lock keeps
     * concurrent first calls from building two.
     */
    public static synchronized HashMapLunGroupRepository getInstance() {
        if (instance == null) {
            instance = new HashMapLunGroupRepository();
        }
        return instance;
    }

    private HashMapLunGroupRepository() {
        super();
        lunGroupById = new HashMap<String, LunGroup>();
        lunGroupIdByName = new HashMap<String, String>();
    }

    public boolean contains(final String identifier) {
        if (lunGroupIdByName.containsKey(identifier) || lunGroupById.containsKey(identifier)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void cacheLunGroup(final LunGroup lunGroup) {
        // Groups with a null or empty id are dropped; a later group with the same name takes over
        // the name entry.
        if (lunGroup.id() != null && !lunGroup.id().isEmpty()) {
            logger.info("Caching lunGroup: (" + lunGroup.toString() + ")");
            lunGroupById.put(lunGroup.id(), lunGroup);
            lunGroupIdByName.put(lunGroup.name(), lunGroup.id());
        }
    }

    @Override
    public LunGroup getLunGroupById(final String id) {
        return lunGroupById.get(id);
    }

    @Override
    public LunGroup getLunGroupByName(final String name) {
        return lunGroupById.get(lunGroupIdByName.get(name));
    }

    @Override
    public List<LunGroup> getLunGroups() {
        // A new list is built on each call, but it holds the cached group objects themselves.
        final ArrayList<LunGroup> lunGroups = new ArrayList<LunGroup>();
        lunGroups.addAll(lunGroupById.values());
        return lunGroups;
    }

    @Override
    public void updateLunGroup(final LunGroup lunGroup) {
        lunGroupById.put(lunGroup.id(), lunGroup);
    }

    @Override
    public boolean isEmpty() {
        return lunGroupById.isEmpty();
    }
}
