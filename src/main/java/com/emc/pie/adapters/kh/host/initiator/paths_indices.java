/*
 * Supplies the quoted member name paths, which paths.indexedLine returns for HostInitiator to
 * match.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.IndicesEnum;

public enum paths_indices implements IndicesEnum {
	paths("\"paths\"");

	private String key;

	private paths_indices(final String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
