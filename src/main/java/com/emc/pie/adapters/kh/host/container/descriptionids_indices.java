package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum descriptionids_indices implements IndicesEnum {
	/**
	 * Quoted key of the array whose elements go into health's descriptionids_collection.
	 */
	descriptionIds("\"descriptionIds\"");

	private String key;

	descriptionids_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
