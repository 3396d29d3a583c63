/*
 * Supplies the quoted member name snapGroup, which snapgroup.indexedLine() concatenates into its
 * match key.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.IndicesEnum;

public enum snapgroup_indices implements IndicesEnum {
	snapGroup("\"snapGroup\"");

	private String key;

	private snapgroup_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
