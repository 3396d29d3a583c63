/*
 * Holds the single quoted JSON name operationalStatus, which key() returns unchanged as an
 * IndicesEnum key.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum operationalstatus_indices implements IndicesEnum {
	operationalStatus("\"operationalStatus\"");

	private String key;

	private operationalstatus_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
