/*
 * Single-constant enum whose key() returns the quoted member name "descriptionIds" through
 * IndicesEnum.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptionids_indices implements IndicesEnum {
	descriptionIds("\"descriptionIds\"");

	private String key;

	private descriptionids_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
