/*
 * Keeps an in-memory cache of replication sessions keyed by session id, plus two secondary maps
 * from source resource and from destination resource to that id, so a session can be found from
 * either end. Resource lookups go through the id map in two steps. The three contains methods are
 * built on the matching getters. One shared instance is handed out by getInstance, and the maps
 * themselves are plain HashMaps with no locking.
 */
package com.emc.vnxe.platform.replication;

import com.emc.sra.platform.StorageProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class HashMapReplicationSessionRepository implements ReplicationSessionRepository {

    private Logger logger = Logger.getLogger(HashMapReplicationSessionRepository.class);

    /**
     * Primary map and the only one that holds session objects; getReplicationSessions and isEmpty
     * read only this map.
     */
    private HashMap<String, ReplicationSession> replicationSessionByRemoteSessionId = new HashMap<String, ReplicationSession>();
    /**
     * Secondary index from source resource to session id; a later session with the same source
     * resource overwrites the earlier entry.
     */
    private HashMap<String, String> remoteSessionIdBySourceResource = new HashMap<String, String>();
    private HashMap<String, String> remoteSessionIdByDestinationResource = new HashMap<String, String>();

    private static HashMapReplicationSessionRepository instance;

    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls still create
     * only one, and the private constructor keeps other code from making more.
     */
    public static synchronized HashMapReplicationSessionRepository getInstance() {
        if (instance == null) {
            instance = new HashMapReplicationSessionRepository();
        }

        return instance;
    }

    private HashMapReplicationSessionRepository() {
        super();
    }

    public boolean containsKey(String key) {
        if ((null == this.getReplicationSessionByRemoteSessionId(key))) {
            return false;
        }

        return true;
    }

    public boolean containsSource(String sourceId) {
        if ((null == this.getReplicationSessionBySourceResource(sourceId))) {
            return false;
        }

        return true;
    }

    public boolean containsDestination(String destinationId) {
        if ((null == this.getReplicationSessionByDestinationResource(destinationId))) {
            return false;
        }

        return true;
    }

    /**
     * Caches only a non-null session with a non-empty id and FC protocol;
     * ReplicationSession.protocol always returns FC, so that check passes for every session. A
     * null id makes the isEmpty call throw NullPointerException. Re-caching the same id replaces
     * the stored session, and resource keys from the older copy keep pointing at that id.
     */
    public void cacheReplicationSession(ReplicationSession replicationSession) {
        if (null != replicationSession && !replicationSession.id().isEmpty()
            && replicationSession.protocol().equals(StorageProtocol.FC)) {
            logger.info("Caching replication session " + replicationSession.id() + " (source device "
                    + replicationSession.sourceResource() + ", destination device "
                    + replicationSession.destinationResource() + ")");
            this.replicationSessionByRemoteSessionId.put(replicationSession.id(), replicationSession);
            this.remoteSessionIdBySourceResource.put(replicationSession.sourceResource(), replicationSession.id());
            this.remoteSessionIdByDestinationResource.put(replicationSession.destinationResource(), replicationSession.id());
        }
    }

    public ReplicationSession getReplicationSessionByRemoteSessionId(String id) {
        return this.replicationSessionByRemoteSessionId.get(id);
    }

    public ReplicationSession getReplicationSessionBySourceResource(String sourceResource) {
        // Maps the resource to an id, then the id to a session; an unknown resource yields a null
        // id and therefore a null session.
        return this.replicationSessionByRemoteSessionId.get(remoteSessionIdBySourceResource.get(sourceResource));
    }

    public ReplicationSession getReplicationSessionByDestinationResource(String destinationResource) {
        return this.replicationSessionByRemoteSessionId.get(remoteSessionIdByDestinationResource.get(destinationResource));
    }

    /**
     * Returns a new list, so callers can change it without touching the cache; the order follows
     * HashMap iteration, not insertion.
     */
    public List<ReplicationSession> getReplicationSessions() {
        List<ReplicationSession> replicationSessions = new ArrayList<ReplicationSession>();
        replicationSessions.addAll(replicationSessionByRemoteSessionId.values());
        return replicationSessions;
    }

    public boolean isEmpty() {
        return replicationSessionByRemoteSessionId.isEmpty();
    }

}
