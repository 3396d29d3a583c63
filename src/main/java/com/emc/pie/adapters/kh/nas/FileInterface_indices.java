/*
 * Single-constant enum holding the quoted member name "fileInterface" that
 * FileInterface.indexedLine returns.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum FileInterface_indices implements IndicesEnum {
	fileInterface ("\"fileInterface\"");

	private String key;
	FileInterface_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
