/*
 * Supplies the quoted diskGroup name from which DiskGroup.indexedLine builds the key Disk uses for
 * routing.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum DiskGroup_indices implements IndicesEnum{

	diskGroup("\"diskGroup\""),
	;

	private String key;

	DiskGroup_indices(String key){
		this.key = key;
	}

	@Override
	public String key(){
		return this.key;
	}

}
