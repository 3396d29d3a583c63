/*
 * Single-constant enum whose key() returns the quoted member name "descriptions" through
 * IndicesEnum.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptions_indices implements IndicesEnum {
	descriptions("\"descriptions\"");

	private String key;

	private descriptions_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
