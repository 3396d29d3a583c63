/*
 * Holds the quoted member name lun that lun.indexedLine() turns into its match key.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.IndicesEnum;

public enum lun_indices implements IndicesEnum {
	lun("\"lun\"");

	private String key;

	private lun_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
