package com.emc.vnxe.platform.replication;

import com.emc.sra.platform.SyncState;

public interface ReplicationSessionService {

    void loadReplicationSessionRepository();

    void addReplicationSessionById(String id);

    /**
     * Refreshes one session from the array and returns it.
     */
    ReplicationSession update(String id);

    /**
     * Starts the replication session.
     *
     * @param id the session id
     */
    boolean start(String id);

    /**
     * Starts the replication session in reverse direction.
     *
     * @param id the session id
     */
    boolean startReverse(String id);

    void stop(String id);

    /**
     * Returns the resulting synchronization state of the session.
     */
    SyncState sync(String id);

    /**
     * Issues a fail over of the replication session.
     *
     * @param id the session id
     */
    boolean failover(String id);

}
