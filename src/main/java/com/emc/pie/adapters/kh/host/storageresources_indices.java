/*
 * Holds storageResources in quotes, the only name storageresources.indexedLine has to join into
 * its index line.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

public enum storageresources_indices implements IndicesEnum {


    storageResources ("\"storageResources\"")
    ;

	private String key;

	private storageresources_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
