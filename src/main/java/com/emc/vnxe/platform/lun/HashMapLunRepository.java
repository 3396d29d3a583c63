/*
 * Keeps one in-memory cache of LUNs for the whole process, indexed by id, by name (which stores
 * the id) and by storage resource. cacheLun writes all three indexes. updateLun replaces only the
 * by-id entry, so name lookups see the update but storage-resource lists still hold the objects
 * passed to cacheLun. Every caller of getInstance shares the same plain HashMaps.
 */
package com.emc.vnxe.platform.lun;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class HashMapLunRepository implements LunRepository {

    private final Logger logger = Logger.getLogger(HashMapLunRepository.class);

    private final HashMap<String, Lun> lunById;
    private final HashMap<String, String> lunIdByName;
    private final HashMap<String, List<Lun>> lunByRes;

    private static HashMapLunRepository instance;

    /**
     * The single instance is created on the first call, and the method lock keeps concurrent first
     * calls from building two.
     */
    public static synchronized HashMapLunRepository getInstance() {
        if (instance == null) {
            instance = new HashMapLunRepository();
        }
        return instance;
    }

    private HashMapLunRepository() {
        super();
        lunById = new HashMap<String, Lun>();
        lunIdByName = new HashMap<String, String>();
        lunByRes = new HashMap<>();
    }

    /**
     * Also true when the identifier is a storage resource holding exactly one cached LUN; a
     * resource with two or more LUNs gives false.
     */
    public boolean contains(final String identifier) {
        if (lunIdByName.containsKey(identifier) || lunById.containsKey(identifier)) {
            return true;
        } else {
            List<Lun> lunList = getLunsByRes(identifier);
            if (lunList != null && lunList.size() == 1) {
                return true;
            }else {
                return false;
            }
        }
    }

    @Override
    public void cacheLun(final Lun lun) {
        // LUNs with a null or empty id are skipped without logging. A later LUN with the same name
        // takes over the name entry.
        if (lun.id() != null && !lun.id().isEmpty()) {
            logger.info("Caching lun: (" + lun.toString() + ")");
            lunById.put(lun.id(), lun);
            lunIdByName.put(lun.name(), lun.id());
            // Caching the same LUN again replaces its earlier entry in its storage resource list,
            // matched by id.
            List<Lun> lunList = lunByRes.get(lun.storageResource());
            if (lunList == null) {
                lunList = new ArrayList<Lun>();
            }
            // Walks backwards so a removal does not shift entries still to be checked: for [A id
            // 1, B id 2], caching id 1 again leaves [B, new A].
            for (int i = lunList.size() - 1; i >= 0; i--) {
                if (lun.id().equals(lunList.get(i).id())) {
                    lunList.remove(i);
                }
            }
            lunList.add(lun);
            lunByRes.put(lun.storageResource(), lunList);
        }
    }

    @Override
    public Lun getLunById(final String id) {
        return lunById.get(id);
    }

    @Override
    public Lun getLunByName(final String name) {
        return lunById.get(lunIdByName.get(name));
    }

    @Override
    public List<Lun> getLuns() {
        // A new list is built on each call, but it holds the cached Lun objects themselves.
        final ArrayList<Lun> luns = new ArrayList<Lun>();
        luns.addAll(lunById.values());
        return luns;
    }

    @Override
    public void updateLun(final Lun lun) {
        lunById.put(lun.id(), lun);
    }

    @Override
    public boolean isEmpty() {
        return lunById.isEmpty();
    }

    @Override
    public List<Lun> getLunsByRes(final String res) {
        return lunByRes.get(res);
    }
}
