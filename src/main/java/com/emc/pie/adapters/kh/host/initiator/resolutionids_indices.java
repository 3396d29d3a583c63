/*
 * Holds the single quoted JSON name resolutionIds, which key() returns unchanged as an IndicesEnum
 * key.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum resolutionids_indices implements IndicesEnum {
	resolutionIds("\"resolutionIds\"");

	private String key;

	private resolutionids_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
