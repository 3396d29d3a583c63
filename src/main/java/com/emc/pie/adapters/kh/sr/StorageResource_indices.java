/*
 * Single-constant enum whose key() returns the quoted member name "content";
 * StorageResource.indexedLine joins these keys.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageResource_indices implements IndicesEnum {
	content("\"content\"");

	private String key;

	private StorageResource_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
