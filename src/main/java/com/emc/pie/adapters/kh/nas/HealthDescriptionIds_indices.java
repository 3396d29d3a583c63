/*
 * Single-constant enum holding the quoted array name "descriptionIds", quotes included, which
 * key() returns.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum {
	descriptionIds ("\"descriptionIds\"");

	private String key;
	HealthDescriptionIds_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
