package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum hosts_indices implements IndicesEnum {
	/**
	 * Quoted key that HostContainer matches to build one hosts object per member.
	 */
	hosts("\"hosts\"");

	private String key;

	hosts_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
