/*
 * Replication roles, each tied to the ReadWriteState it implies: sources and promoted destinations
 * are writeable, while destinations and demoted sources are read-only.
 */
package com.emc.sra.platform;

// TODO: dr-note? origin from setup, and update on failover/failback?

public enum ReplicationRole {
	SOURCE                   (ReadWriteState.WRITEABLE),
	DESTINATION              (ReadWriteState.READ_ONLY),
	DEMOTED_SOURCE           (ReadWriteState.READ_ONLY),
	PROMOTED_DESTINATION     (ReadWriteState.WRITEABLE),
	/**
	 * Devices outside replication count as writeable.
	 */
	NOT_REPLICATED           (ReadWriteState.WRITEABLE);

	private ReadWriteState m_state;
	ReplicationRole(ReadWriteState state) {
		m_state = state;
	}
	public ReadWriteState state() {
		return m_state;
	}
}
