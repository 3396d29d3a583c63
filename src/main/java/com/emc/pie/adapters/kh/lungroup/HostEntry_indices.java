/*
 * Supplies the quoted key "host", which HostEntry.indexedLine turns into its member token.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum HostEntry_indices implements IndicesEnum{
    host("\"host\"");
	
	private String key;
	
	HostEntry_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
