/*
 * Supplies the quoted member name parentHost, which parenthost.indexedLine returns for
 * HostInitiator to match.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum parenthost_indices implements IndicesEnum {
	parentHost("\"parentHost\"");

	private String key;

	private parenthost_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
