/*
 * Declares a store of Interconnect objects with lookup by id, caching, lookup by a source and
 * destination id, listing and emptiness.
 */
package com.emc.vnxe.platform.replication;

import java.util.List;

public interface InterconnectRepository {

    boolean contains(String identifier);

    void cacheInterconnect(Interconnect interconnect);

    Interconnect getInterconnectByIds(String sourceId, String DestinationId);

    List<Interconnect> getInterconnects();

    boolean isEmpty();

}
