/*
 * Holds hostIPPorts in double quotes, the single name hostipports.indexedLine joins and trims into
 * its result.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

public enum hostipports_indices implements IndicesEnum {


    hostIPPorts ("\"hostIPPorts\"")
    ;

	private String key;

	private hostipports_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
