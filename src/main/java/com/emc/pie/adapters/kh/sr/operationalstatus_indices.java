/*
 * Single-constant enum whose key() returns the quoted member name "operationalStatus" through
 * IndicesEnum.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.IndicesEnum;

public enum operationalstatus_indices implements IndicesEnum {
	operationalStatus("\"operationalStatus\"");

	private String key;

	private operationalstatus_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}

}
