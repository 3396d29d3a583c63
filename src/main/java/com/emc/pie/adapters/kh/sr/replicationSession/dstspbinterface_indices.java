/*
 * Supplies the quoted key "dstSPBInterface", which dstspbinterface.indexedLine() returns and
 * ReplicationSession matches member keys against.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum dstspbinterface_indices implements IndicesEnum {

	dstSPBInterface("\"dstSPBInterface\"");

    private String key;

	private dstspbinterface_indices(String key) {
       this.key = key;
    }

    public String key() {
    	return key;
    }
}
