/*
 * Index-key enum for Spb; its only constant holds the double-quoted word spb.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spb_indices implements IndicesEnum {
	spb("\"spb\"");

	private String key;

	Spb_indices(String key) {
		this.key = key;
	}

	@Override public String key() {
		return key;
	}
}
