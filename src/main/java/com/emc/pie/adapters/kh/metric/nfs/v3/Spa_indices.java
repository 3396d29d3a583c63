/*
 * Supplies the quoted spa member name that Spa.indexedLine joins into its match text.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spa_indices implements IndicesEnum {

	spa("\"spa\"");

	private String key = null;

	Spa_indices(String key) {
		this.key = key;
	}

	public String key() {
		return this.key;
	}

}
