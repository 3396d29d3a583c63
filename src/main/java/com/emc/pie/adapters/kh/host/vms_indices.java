package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Holds the quoted name vms, the single key vms.indexedLine appends and trims.
 */
public enum vms_indices implements IndicesEnum {


    vms ("\"vms\"")
    ;

	private String key;

	private vms_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
