/*
 * Names the one index key, the quoted "spb", that Spb.indexedLine joins.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spb_indices implements IndicesEnum {

	spb("\"spb\""),
	 ;

	private String key;

	Spb_indices(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}

}
