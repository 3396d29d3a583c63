/*
 * Supplies the quoted member name storageResource, which storageresource.indexedLine() turns into
 * the key that Snap matches.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.IndicesEnum;

public enum storageresource_indices implements IndicesEnum {
	storageResource("\"storageResource\"");

	private String key;

	private storageresource_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
