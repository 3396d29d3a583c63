/*
 * Keeps a repository cache of replication sessions in step with the array and runs session
 * operations (resume, failback, sync, failover) as REST calls over the shared connection. The
 * constructor fills the cache once. After each successful operation, the affected entry is
 * refreshed by reading it again by its id. Callers look sessions up by remote session id through
 * the repository, but the REST calls always pass the cached session's own id(). A read that looks
 * busy is retried once, after a 60-second sleep on the calling thread.
 */
package com.emc.vnxe.platform.replication;

import com.emc.sra.platform.IArrayConnection;
import com.emc.sra.platform.SyncState;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.vnxe.platform.restapi.ReplicationSessionFailbackRestapi;
import com.emc.vnxe.platform.restapi.ReplicationSessionFailoverRestapi;
import com.emc.vnxe.platform.restapi.ReplicationSessionInstanceRestapi;
import com.emc.vnxe.platform.restapi.ReplicationSessionResumeRestapi;
import com.emc.vnxe.platform.restapi.ReplicationSessionSyncRestapi;

import java.util.EnumMap;
import java.util.List;

import org.apache.log4j.Logger;

public class ReplicationSessionServiceImpl implements ReplicationSessionService {

    private final Logger logger = Logger.getLogger(ReplicationSessionServiceImpl.class);
    private final IArrayConnection connection;
    private final ReplicationSessionRepository repository;
    /**
     * Cache freshness window in milliseconds (15 * 1000 = 15000). update() skips the array read
     * for any session refreshed more recently than this.
     */
    private static final long UPDATE_EXPIRATION = 15 * 1000l;
    
    /**
     * Constructor
     *
     * @param connection
     * @param repository
     */
    public ReplicationSessionServiceImpl(IArrayConnection connection, ReplicationSessionRepository repository) {

        this.connection = connection;
        this.repository = repository;
        // Both fields must be assigned before this call because the load reads them. If the array
        // reports busy, construction can block for 60 seconds.
        loadReplicationSessionRepository();
    }

    @Override
    public void loadReplicationSessionRepository() {
        
        // Loading only happens into an empty repository, so calling this again on a filled cache
        // does not refresh it.
        if (!repository.isEmpty()){
            return;
        }
        List<com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession> outputCollection = ReplicationSessionInstanceRestapi.run(connection);
        boolean retryCommand = false;
        for (com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession output : outputCollection) {
            // A single entry carrying this error text marks the whole batch for one retry, even if
            // the other entries are fine.
            if (output.toString().contains("Process exited with an error")) {
                retryCommand = true;
            }
        }

        if (retryCommand) {
            try {
                logger.info("Array is busy, will retry command in 60 seconds.");
                Thread.sleep(60000);
                // Only one retry is made. If the sleep is interrupted, the first batch of results
                // is parsed and cached as it is.
                outputCollection = ReplicationSessionInstanceRestapi.run(connection);
            } catch (InterruptedException ex) {
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
            }
        }

        for (com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession output : outputCollection) {
            EnumMap<ReplicationSessionInstanceRestapi, String> parse = ReplicationSessionInstanceRestapi.parse(output);
            // Entries whose parse yields no fields are skipped rather than cached.
            if (!parse.isEmpty()) {
                repository.cacheReplicationSession(new ReplicationSession(parse));
            }
        }
    }
    
    @Override
    public void addReplicationSessionById(String sessionId) {
        //Check if the replication has already been cached. If so, then
        //do not add it.
        if (repository.containsKey(sessionId)){
            return;
        }
        // Cache miss: fetch this one session from the array by id.
        addReplicationSession(sessionId);
    }
    
   
    private void addReplicationSession(String sessionId) {
        
        com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession output = ReplicationSessionInstanceRestapi.runId(connection, sessionId);

        // A null read is treated as a busy array and gets one retry after 60 seconds.
        if (output == null) {
            try {
                logger.info("Array is busy, will retry command in 60 seconds.");
                Thread.sleep(60000);
                output = ReplicationSessionInstanceRestapi.runId(connection, sessionId);
            } catch (InterruptedException ex) {
                logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
            }
        }

        EnumMap<ReplicationSessionInstanceRestapi, String> parse = ReplicationSessionInstanceRestapi.parse(output);
        // As in the bulk load, only a non-empty parse is cached.
        if (!parse.isEmpty()) {
            repository.cacheReplicationSession(new ReplicationSession(parse));
        }
    }

    /**
     * Reads the session again by its own id, but only when the repository already holds that id,
     * with the same single 60-second retry on null. Unlike addReplicationSession, it caches the
     * parsed result even when the parse is empty.
     */
    private void updateOrAddSessionToRepository(ReplicationSession session) {

        com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession output = null;
        if (repository.containsKey(session.id())){
            
            output = ReplicationSessionInstanceRestapi.runId(connection, session.id()); 
            if (output == null) {
                try {
                    logger.info("Array is busy, will retry command in 60 seconds.");
                    Thread.sleep(60000);
                    output = ReplicationSessionInstanceRestapi.runId(connection, session.id());
                } catch (InterruptedException ex) {
                    logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
                }
            }
        }
        EnumMap<ReplicationSessionInstanceRestapi, String> parse = ReplicationSessionInstanceRestapi.parse(output);
        repository.cacheReplicationSession(new ReplicationSession(parse));
        
    }

    @Override
    public boolean startReverse(String sessionId) {
        // Looked up by remote session id, but the resume call below uses the local id().
        ReplicationSession replicationSession = repository.getReplicationSessionByRemoteSessionId(sessionId);
        if (replicationSession != null) {
            boolean output = ReplicationSessionResumeRestapi.run(connection, replicationSession.id());
            if (output) {
                logger.info("Started replication session in reverse: " + replicationSession.id());
                // The cache is refreshed only after a successful call. The boolean from the REST
                // call is returned either way.
                updateOrAddSessionToRepository(replicationSession);
            } else {
                logger.error("Failed to Start replication session in reverse: " + replicationSession.id());
            }
            return output;
        }

        logger.error("Failed to Start replication session in reverse. Invalid replication session id: " + sessionId);
        return false;
    }

    @Override
    public boolean start(String sessionId) {
        ReplicationSession replicationSession = repository.getReplicationSessionByRemoteSessionId(sessionId);
        if (replicationSession != null) {
            // start maps to the failback REST call, while startReverse maps to resume.
            boolean output = ReplicationSessionFailbackRestapi.run(connection, replicationSession.id());
            if (output) {
                logger.info("Started replication session: " + replicationSession.id());
                updateOrAddSessionToRepository(replicationSession);
            } else {
                logger.error("Failed to Start replication session: " + replicationSession.id());
            }
            return output;
        }

        logger.error("Failed to Start replication session. Invalid replication session id: " + sessionId);
        return false;
    }

    @Override
    public void stop(String replicationSessionId) {
        // Stopping a session always throws, so callers cannot use it.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public SyncState sync(String sessionId) {

        ReplicationSession session = repository.getReplicationSessionByRemoteSessionId(sessionId);
        if (session != null) {
            // Synchronous sessions report SYNCHRONIZED without any array call.
            if (session.isSynchronous()) {
                return SyncState.SYNCHRONIZED;
            }

            if (session.isAsynchronous()) {
                // This uses the cached sync state. A session already marked SYNC_INPROGRESS gets
                // SYNC_INITIATED back without a new sync request.
                if (session.syncState() != SyncState.SYNC_INPROGRESS) {
                    boolean output = ReplicationSessionSyncRestapi.run(connection, session.id());
                    if (output) {
                        logger.info("Synchronizing replication session: " + session.id());
                        updateOrAddSessionToRepository(session);
                        return SyncState.SYNC_INITIATED;
                    }
                    return SyncState.SYNC_INITIATION_FAILED;
                } else {
                    return SyncState.SYNC_INITIATED;
                }
            }
        }

        // Reached for an unknown id, or for a session that is neither synchronous nor
        // asynchronous.
        return SyncState.SYNC_INITIATION_FAILED;
    }

    @Override
    public boolean failover(String sessionId) {

        logger.info("Failing over session " + sessionId);

        ReplicationSession replicationSession = repository.getReplicationSessionByRemoteSessionId(sessionId);
        if (replicationSession != null) {
            // Failover only goes ahead when the session found by remote id has an own id equal to
            // the argument. For example, a lookup that returns a session whose id() differs gives
            // false with no REST call.
            if (replicationSession.id().equals(sessionId)) {
                boolean output = ReplicationSessionFailoverRestapi.run(connection, replicationSession.id());
                if (output) {
                    logger.info("Failed over replication session: " + replicationSession.id());
                    updateOrAddSessionToRepository(replicationSession);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public ReplicationSession update(String sessionId) {
        
        //Check if the session has been updated within UPDATE_EXPIRATION.
        //If its been less than UPDATE_EXPIRATION time, then simply return 
        //the old session object.
        ReplicationSession replicationSession = repository.getReplicationSessionByRemoteSessionId(sessionId);
        // An unknown id gives null.
        if (replicationSession == null) {
            return null;
        }
        // lastUpdated is compared with currentTimeMillis, so it is epoch milliseconds. Refreshed
        // 10000 ms ago: 10000 < 15000, so the cached object is returned. Refreshed 20000 ms ago:
        // the session is re-read.
        if (System.currentTimeMillis() - replicationSession.lastUpdated < UPDATE_EXPIRATION) {
            return replicationSession;
        }
        updateOrAddSessionToRepository(replicationSession);
        // Looked up again because caching stores a new ReplicationSession object. If the lookup
        // returns null, the stale object is returned instead.
        ReplicationSession updatedSession = repository.getReplicationSessionByRemoteSessionId(sessionId);
        if (updatedSession == null){
            return replicationSession;
        }
        return updatedSession;
    }

}
