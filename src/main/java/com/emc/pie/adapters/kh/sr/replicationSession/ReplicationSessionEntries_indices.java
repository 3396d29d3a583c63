/*
 * Supplies the single quoted key "entries", which ReplicationSessionEntries.indexedLine()
 * concatenates into its indexed line.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum ReplicationSessionEntries_indices implements IndicesEnum {

	entries("\"entries\"");

    private String key;

	private ReplicationSessionEntries_indices(String key) {
       this.key = key;
    }

    public String key() {
    	return key;
    }
}
