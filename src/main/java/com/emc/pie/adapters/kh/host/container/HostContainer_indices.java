package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum HostContainer_indices implements IndicesEnum {
	/**
	 * Quoted key of the member that holds one HostContainer entry.
	 */
	content("\"content\"");

	private String key;

	HostContainer_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
