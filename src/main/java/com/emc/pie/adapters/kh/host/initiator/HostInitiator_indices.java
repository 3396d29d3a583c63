/*
 * Supplies the quoted member name content, which HostInitiator.indexedLine returns for
 * HostInitiatorEntries to match.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum HostInitiator_indices implements IndicesEnum {
	content("\"content\"");

	private String key;

	private HostInitiator_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
