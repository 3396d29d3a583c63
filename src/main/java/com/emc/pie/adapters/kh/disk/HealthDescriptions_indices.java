/*
 * Holds the quoted descriptions array name as an IndicesEnum key, in the same form the other
 * indices enums use.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum{

	descriptions("\"descriptions\""),
	;

	private String key;

	HealthDescriptions_indices(String key){
		this.key = key;
	}

	@Override
	public String key(){
		return this.key;
	}

}
