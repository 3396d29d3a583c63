/*
 * Supplies the quoted name entries, which SnapEntries.indexedLine() concatenates into its match
 * key.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.IndicesEnum;

public enum SnapEntries_indices implements IndicesEnum {
	entries("\"entries\"");

	private String key;

	private SnapEntries_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
