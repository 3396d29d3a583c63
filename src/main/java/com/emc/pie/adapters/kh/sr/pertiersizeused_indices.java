/*
 * Single-constant enum whose key() returns the quoted member name "perTierSizeUsed" through
 * IndicesEnum.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum pertiersizeused_indices implements IndicesEnum {
	perTierSizeUsed("\"perTierSizeUsed\"");

	private String key;

	private pertiersizeused_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
