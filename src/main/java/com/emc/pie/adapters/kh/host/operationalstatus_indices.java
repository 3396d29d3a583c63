/*
 * Defines one member name, operationalStatus, kept with its double quotes and returned unchanged
 * through IndicesEnum.key().
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

public enum operationalstatus_indices implements IndicesEnum {


    operationalStatus ("\"operationalStatus\"")
    ;

	private String key;

	private operationalstatus_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
