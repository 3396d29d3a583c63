/*
 * Supplies the single quoted key "content"; ReplicationSession.indexedLine() joins it, so sessions
 * are recognised under that member name.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum ReplicationSession_indices implements IndicesEnum {

	content("\"content\"");

    private String key;

	private ReplicationSession_indices(String key) {
       this.key = key;
    }

    public String key() {
    	return key;
    }
}
