/*
 * Single-constant enum holding the quoted member name "homeSP" that HomeSp.indexedLine returns.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum HomeSp_indices implements IndicesEnum {
	homeSP ("\"homeSP\"");

	private String key;
	HomeSp_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
