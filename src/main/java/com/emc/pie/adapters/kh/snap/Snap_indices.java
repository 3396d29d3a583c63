/*
 * Supplies the quoted name content, which Snap.indexedLine() returns for member matching.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.IndicesEnum;

public enum Snap_indices implements IndicesEnum {
	content("\"content\"");

	private String key;

	private Snap_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
