/*
 * Holds the single quoted index name operationalStatus, exposed through key() like the other index
 * enums in this package.
 */
package com.emc.pie.adapters.kh.snap;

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
