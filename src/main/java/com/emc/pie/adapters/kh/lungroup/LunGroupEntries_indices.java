/*
 * Supplies the quoted key "entries" as the IndicesEnum token behind LunGroupEntries.indexedLine.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum LunGroupEntries_indices implements IndicesEnum{
    entries("\"entries\"");
	
	private String key;
	
	LunGroupEntries_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
