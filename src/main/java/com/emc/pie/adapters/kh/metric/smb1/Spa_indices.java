/*
 * Supplies the quoted spa key from which Spa.indexedLine builds its result.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spa_indices implements IndicesEnum {
	spa ("\"spa\"");

	private String key;

	private Spa_indices (String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
