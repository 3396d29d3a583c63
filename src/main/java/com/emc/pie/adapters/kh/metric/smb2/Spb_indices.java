/*
 * Single-constant enum holding the quoted member name "spb" that Spb.indexedLine returns.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spb_indices implements IndicesEnum {
	spb ("\"spb\"");

	private String key;
	Spb_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
