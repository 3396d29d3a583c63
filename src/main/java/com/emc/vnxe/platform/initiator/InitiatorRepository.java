/*
 * Defines the in-memory initiator store: cache an initiator, find one by WWN, list all, and test
 * for presence or emptiness.
 */
package com.emc.vnxe.platform.initiator;

import java.util.List;

public interface InitiatorRepository {

    public boolean contains(final String identifier);

    public void cacheInitiator(final Initiator initiator);

    public Initiator getInitiatorByWwn(final String wwn);

    public List<Initiator> getInitiators();

    public boolean isEmpty();

}
