/*
 * Maps each reconfigure action to its protocol command name, which toString returns, for example
 * "reverseReplication" for REVERSE.
 */
package com.emc.sra.response;

/**
 * Supports reconfigure actions.
 * 
 */
public enum ReconfigureReplicationAction {
    RESTORE("restoreReplication"), PREPARE_RESTORE(
            "prepareRestoreReplication"), REVERSE("reverseReplication"), PREPARE_REVERSE(
            "prepareReverseReplication");

    private String m_value;

    ReconfigureReplicationAction(String value) {
        m_value = value;
    }

    @Override
    public String toString() {
        return m_value;
    }
}
