/*
 * Single-constant enum holding the quoted array name "descriptions", quotes included, which key()
 * returns.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum {
	descriptions ("\"descriptions\"");

	private String key;
	HealthDescriptions_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
