/*
 * Supplies the quoted key "health", which Health.indexedLine joins into the member token LunGroup
 * matches.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum{
    health("\"health\"");
	
	private String key;
	
	Health_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
