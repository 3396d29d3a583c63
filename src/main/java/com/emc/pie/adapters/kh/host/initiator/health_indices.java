/*
 * Supplies the quoted member name health, which health.indexedLine returns and HostInitiator
 * matches.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum health_indices implements IndicesEnum {
	health("\"health\"");

	private String key;

	private health_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
