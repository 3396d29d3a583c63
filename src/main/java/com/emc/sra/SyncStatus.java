/*
 * Reports the progress and remaining time of a replication sync as strings, its State, and the
 * replication session id, all fixed at construction and returned as given.
 */
package com.emc.sra;

public class SyncStatus {
    /**
     * State has three values; the constructor does not check its argument, so state() can also
     * return null.
     */
    public enum State {INITIATED, IN_PROGRESS, COMPLETE};
    private final String        m_progress;
    private final String        m_remainingTime;
    private final State         m_status;
    private final String        m_replicationSessionId;
    
    public SyncStatus(String progress, String remainingTime, State status, String replicationSessionId) {        
        m_progress          = progress;
        m_remainingTime     = remainingTime;
        m_status            = status;
        m_replicationSessionId = replicationSessionId;
    }
    
    public final String progress() {
        return m_progress;
    }
    
    public final String remainingTime() {
        return m_remainingTime;
    }
    
    public final State state() {
        return m_status;
    }
    
    public final String replicationSessionId() {
        return m_replicationSessionId;
    }
}
