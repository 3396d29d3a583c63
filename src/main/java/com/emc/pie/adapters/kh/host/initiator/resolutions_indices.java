/*
 * Holds the single quoted JSON name resolutions, which key() returns unchanged as an IndicesEnum
 * key.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum resolutions_indices implements IndicesEnum {
	resolutions("\"resolutions\"");

	private String key;

	private resolutions_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
