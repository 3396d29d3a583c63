/*
 * Supplies the quoted key "blockHostAccess" as the IndicesEnum token behind
 * blockhostaccess.indexedLine.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum blockhostaccess_indices implements IndicesEnum{
    blockHostAccess("\"blockHostAccess\"");
	
	private String key;
	
	blockhostaccess_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
