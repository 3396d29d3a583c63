/*
 * Supplies the quoted content name from which Disk.indexedLine builds the key that DiskEntries
 * matches.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum Disk_indices implements IndicesEnum{

	content("\"content\""),
	;

	private String key;

	Disk_indices(String key){
		this.key = key;
	}

	@Override
	public String key(){
		return this.key;
	}

}
