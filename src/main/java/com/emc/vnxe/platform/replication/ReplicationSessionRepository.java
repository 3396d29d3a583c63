/*
 * Declares a store of ReplicationSession objects looked up by session id, source resource or
 * destination resource, with a presence check for each key, caching, listing and an emptiness
 * check.
 */
package com.emc.vnxe.platform.replication;

import java.util.List;

public interface ReplicationSessionRepository {

    boolean containsKey(String key);

    boolean containsSource(String sourceId);

    boolean containsDestination(String destinationId);

    void cacheReplicationSession(ReplicationSession replicationSession);

    ReplicationSession getReplicationSessionByRemoteSessionId(String id);

    ReplicationSession getReplicationSessionBySourceResource(String sourceResource);

    ReplicationSession getReplicationSessionByDestinationResource(String destinationResource);

    List<ReplicationSession> getReplicationSessions();

    boolean isEmpty();

}
