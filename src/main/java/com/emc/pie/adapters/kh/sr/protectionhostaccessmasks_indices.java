/*
 * Single-constant enum whose key() returns the quoted member name "protectionHostAccessMasks"
 * through the IndicesEnum interface.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum protectionhostaccessmasks_indices implements IndicesEnum {
	protectionHostAccessMasks("\"protectionHostAccessMasks\"");

	private String key;

	private protectionhostaccessmasks_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
