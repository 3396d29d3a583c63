/*
 * Holds the quoted descriptionIds array name as an IndicesEnum key, in the same form the other
 * indices enums use.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum{

	descriptionIds("\"descriptionIds\""),
	;

	private String key;

	HealthDescriptionIds_indices(String key){
		this.key = key;
	}

	@Override
	public String key(){
		return this.key;
	}

}
