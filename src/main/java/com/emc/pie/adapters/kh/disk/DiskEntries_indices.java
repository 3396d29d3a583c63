/*
 * Supplies the quoted member name that DiskEntries.indexedLine concatenates into its recognition
 * key.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum DiskEntries_indices implements IndicesEnum{

	entries("\"entries\""),
	;

	private String key;

	DiskEntries_indices(String key){
		this.key = key;
	}

	@Override
	public String key(){
		return this.key;
	}

}
