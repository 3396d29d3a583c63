/*
 * Supplies the quoted JSON name entries, which HostInitiatorEntries.indexedLine returns after
 * joining and trimming.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum HostInitiatorEntries_indices implements IndicesEnum {
	entries("\"entries\"");

	private String key;

	private HostInitiatorEntries_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
