package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum HostContainerEntries_indices implements IndicesEnum {
	/**
	 * The key keeps its JSON quotes because member keys are compared with the quotes included.
	 */
	entries("\"entries\"");

	private String key;

	HostContainerEntries_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
