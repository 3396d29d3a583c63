/*
 * Holds, in final fields, the command result of starting a test failover on one device together
 * with the resulting Snapshot; the accessors return exactly what the constructor received.
 */
package com.emc.sra;

public class StartTestFailoverDeviceResult {
    private final CommandResult m_result;
    private final Snapshot      m_snapshot;
    
    public StartTestFailoverDeviceResult(CommandResult result, Snapshot snapshot) {
        m_result   = result;
        m_snapshot = snapshot;
    }
    
    public final CommandResult result() {
        return m_result;
    }
    
    public final Snapshot snapshot() {
        return m_snapshot;
    }
}
