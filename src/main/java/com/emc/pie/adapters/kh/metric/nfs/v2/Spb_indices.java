/*
 * Supplies the quoted spb member name that Spb.indexedLine builds its match text from.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spb_indices implements IndicesEnum {

	spb("\"spb\"");

	private String key = null;

	Spb_indices(String key) {
		this.key = key;
	}

	public String key() {
		return this.key;
	}

}
