/*
 * Single-constant enum whose key() returns the quoted member name "entries" through IndicesEnum.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageResourceEntries_indices implements IndicesEnum {
	entries("\"entries\"");

	private String key;

	private StorageResourceEntries_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
