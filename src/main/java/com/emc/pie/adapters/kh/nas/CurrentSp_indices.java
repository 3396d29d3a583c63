/*
 * Single-constant enum holding the quoted member name "currentSP" that CurrentSp.indexedLine
 * returns.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum CurrentSp_indices implements IndicesEnum {
	currentSP ("\"currentSP\"");

	private String key;
	CurrentSp_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
