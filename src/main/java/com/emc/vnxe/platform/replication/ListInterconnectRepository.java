/*
 * Keeps interconnects in one in-memory list owned by a lazily created shared instance. Caching
 * first tries to fold a new interconnect into a stored one that shares a source interface, and
 * appends it only if no merge happened. Lookups scan the list in insertion order, and
 * getInterconnects returns the live list itself.
 */
package com.emc.vnxe.platform.replication;

import java.util.ArrayList;
import java.util.List;

public class ListInterconnectRepository implements InterconnectRepository {

    private List<Interconnect> interconnects = new ArrayList<Interconnect>();

    private static ListInterconnectRepository instance;

    public static synchronized ListInterconnectRepository getInstance() {
        if (instance == null) {
            instance = new ListInterconnectRepository();
        }

        return instance;
    }

    private ListInterconnectRepository() {
        super();
    }

    public boolean contains(String identifier) {
        for (Interconnect i : this.interconnects) {
            // Stored entries were admitted by cacheInterconnect only with a non-null id.
            if (i.getId().equals(identifier)) {
                return true;
            }
        }

        return false;
    }

    public void cacheInterconnect(Interconnect interconnect) {
        if (interconnect.getId() != null && !interconnect.getId().isEmpty()) {
            // Once a merge succeeds, merged stays true and no later candidate is tried.
            // mergeIfPossible adds at most one destination, so extra new destinations are lost.
            // Example: a stored interconnect has sources [a] and destinations [x]; an incoming one
            // has sources [a] and destinations [y, z]. y is added, the incoming one is not
            // appended, and z is dropped.
            boolean merged = false;
            for (Interconnect i : this.interconnects) {
                for (String iface : interconnect.getSourceInterfaces()) {
                    if (i.getSourceInterfaces().contains(iface) && !merged) {
                        merged = i.mergeIfPossible(interconnect);
                    }
                }
            }

            if (!merged) {
                this.interconnects.add(interconnect);
            }
        }
    }

    /**
     * Returns the first interconnect whose source list holds sourceId and whose destination list
     * holds DestinationId, or null if none does.
     */
    public Interconnect getInterconnectByIds(String sourceId, String DestinationId) {
        for (Interconnect i : this.interconnects) {
            if (i.getSourceInterfaces().contains(sourceId)
                    && i.getDestinationInterfaces().contains(DestinationId)) {
                return i;
            }
        }

        return null;
    }

    public List<Interconnect> getInterconnects() {
        return this.interconnects;
    }
    
    public boolean isEmpty() {
        return this.getInterconnects().isEmpty();
    }

}
