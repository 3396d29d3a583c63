package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * An enumeration of the indices for each json section
 */
public enum exportpaths_indices implements IndicesEnum{
	/**
	 * The key keeps its JSON quotes so it matches the quoted "exportPaths" name in the output.
	 */
	exportPaths("\"exportPaths\""),
;
	private String key;

	private exportpaths_indices(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
	
}
