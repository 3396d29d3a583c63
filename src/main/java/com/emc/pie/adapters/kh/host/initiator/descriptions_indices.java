/*
 * Holds the single quoted JSON name descriptions, which key() returns unchanged as an IndicesEnum
 * key.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptions_indices implements IndicesEnum {
	descriptions("\"descriptions\"");

	private String key;

	private descriptions_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
