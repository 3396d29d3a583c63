package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum descriptions_indices implements IndicesEnum {
	/**
	 * Quoted key of the array whose elements go into health's descriptions_collection.
	 */
	descriptions("\"descriptions\"");

	private String key;

	descriptions_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
