/*
 * Single-constant enum holding the quoted member name "health" that Health.indexedLine returns.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum {
	health ("\"health\"");

	private String key;
	Health_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
