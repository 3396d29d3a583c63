/*
 * Holds the single quoted JSON name descriptionIds, which key() returns unchanged as an
 * IndicesEnum key.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptionids_indices implements IndicesEnum {
	descriptionIds("\"descriptionIds\"");

	private String key;

	private descriptionids_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
