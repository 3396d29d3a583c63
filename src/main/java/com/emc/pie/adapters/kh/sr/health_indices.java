/*
 * Single-constant enum whose key() returns the quoted member name "health"; health.indexedLine
 * joins it.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum health_indices implements IndicesEnum {
	health("\"health\"");

	private String key;

	private health_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
