/*
 * Supplies the quoted JSON key "descriptionIds" as an IndicesEnum token for recognising the
 * description-id array.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum{
    descriptionIds("\"descriptionIds\"");
	
	private String key;
	
	HealthDescriptionIds_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
