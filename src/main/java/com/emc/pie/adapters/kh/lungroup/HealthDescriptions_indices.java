/*
 * Supplies the quoted JSON key "descriptions" as an IndicesEnum token for recognising the
 * description array by key text.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum{
    descriptions("\"descriptions\"");
	
	private String key;
	
	HealthDescriptions_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
