/*
 * Supplies the quoted health name from which Health.indexedLine builds the key Disk uses to route
 * that member.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum{

	health("\"health\""),
	;

	private String key;

	Health_indices(String key){
		this.key = key;
	}

	@Override
	public String key(){
		return this.key;
	}

}
