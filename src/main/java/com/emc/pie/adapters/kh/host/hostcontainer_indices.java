/*
 * Supplies the quoted member name hostContainer, the only constant, which
 * hostcontainer.indexedLine concatenates into its index text.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

public enum hostcontainer_indices implements IndicesEnum {


    hostContainer ("\"hostContainer\"")
    ;

	private String key;

	private hostcontainer_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
