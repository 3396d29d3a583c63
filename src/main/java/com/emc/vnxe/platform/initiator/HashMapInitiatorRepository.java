/*
 * Keeps host initiators in memory in one lazily created shared instance, keyed by UID. Initiators
 * are stored only with a non-empty UID, so the WWN lookup can compare every stored UID without
 * null checks.
 */
package com.emc.vnxe.platform.initiator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HashMapInitiatorRepository implements InitiatorRepository {

    private final Map<String, Initiator> initiatorByUid;
    private static HashMapInitiatorRepository instance = null;

    public static synchronized HashMapInitiatorRepository getInstance() {
        if (HashMapInitiatorRepository.instance == null) {
            HashMapInitiatorRepository.instance = new HashMapInitiatorRepository();
        }
        return HashMapInitiatorRepository.instance;
    }

    private HashMapInitiatorRepository() {
        this.initiatorByUid = new HashMap<String, Initiator>();
    }

    @Override
    public boolean contains(final String identifier) {
        return initiatorByUid.containsKey(identifier);
    }

    @Override
    public void cacheInitiator(final Initiator initiator) {
        if (initiator.getUid() != null && !initiator.getUid().isEmpty()) {
            initiatorByUid.put(initiator.getUid(), initiator);
        }
    }

    @Override
    public Initiator getInitiatorByWwn(final String wwn) {
        List<Initiator> initiators = getInitiators();
        for (Initiator initiator : initiators) {
            // Matches when the UID ends with the WWN, ignoring case: UID "aa:bb:cc" matches
            // "BB:CC". The first match in HashMap order is returned, so when several match, which
            // one comes back is not fixed; null if none match.
            if (initiator.getUid().toUpperCase().endsWith(wwn.toUpperCase())
                    || initiator.getUid().equalsIgnoreCase(wwn)) {
                return initiator;
            }
        }
        return null;
    }

    @Override
    public List<Initiator> getInitiators() {
        List<Initiator> initiators = new ArrayList<>();
        for (Initiator initiator : initiatorByUid.values()) {
            initiators.add(initiator);
        }
        return initiators;
    }

    @Override
    public boolean isEmpty() {
        return initiatorByUid.isEmpty();
    }
}
