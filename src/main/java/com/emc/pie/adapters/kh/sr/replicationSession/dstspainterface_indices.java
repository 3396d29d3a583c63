/*
 * Supplies the quoted key "dstSPAInterface", which dstspainterface.indexedLine() returns and
 * ReplicationSession matches member keys against.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum dstspainterface_indices implements IndicesEnum {

	dstSPAInterface("\"dstSPAInterface\"");

    private String key;

	private dstspainterface_indices(String key) {
       this.key = key;
    }

    public String key() {
    	return key;
    }
}
