package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * An enumeration of the indices for each json section
 */
public enum Snap_indices implements IndicesEnum{
	/**
	 * The key keeps its JSON quotes so it matches the quoted name in the output.
	 */
	snap("\"snap\""),
;
	private String key;

	private Snap_indices(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
	
}
