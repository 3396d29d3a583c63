/*
 * Same pairing for a group: the command result of starting a test failover together with the
 * GroupSnapshot it produced, fixed at construction and returned unchanged.
 */
package com.emc.sra;

public class StartTestFailoverGroupResult {
    private final CommandResult  m_result;
    private final GroupSnapshot  m_snapshot;
    
    public StartTestFailoverGroupResult(CommandResult result, GroupSnapshot snapshot) {
        m_result   = result;
        m_snapshot = snapshot;
    }
    
    public final CommandResult result() {
        return m_result;
    }
    
    public final GroupSnapshot snapshot() {
        return m_snapshot;
    }
}
