package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum health_indices implements IndicesEnum {
	/**
	 * Quoted key HostContainer matches to hand its health member to this object.
	 */
	health("\"health\"");

	private String key;

	health_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
