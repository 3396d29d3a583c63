/*
 * Single-constant enum whose key() returns the quoted member name "productionHostAccessMasks"
 * through the IndicesEnum interface.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum productionhostaccessmasks_indices implements IndicesEnum {
	productionHostAccessMasks("\"productionHostAccessMasks\"");

	private String key;

	private productionhostaccessmasks_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
