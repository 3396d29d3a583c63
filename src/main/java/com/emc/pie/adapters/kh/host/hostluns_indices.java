/*
 * Gives hostluns.indexedLine its only source of text: the member name hostLUNs wrapped in double
 * quotes.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

public enum hostluns_indices implements IndicesEnum {


    hostLUNs ("\"hostLUNs\"")
    ;

	private String key;

	private hostluns_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
