/*
 * Exposes one quoted member name, iscsiHostInitiators, which iscsihostinitiators.indexedLine
 * concatenates and trims into its returned string.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

public enum iscsihostinitiators_indices implements IndicesEnum {


    iscsiHostInitiators ("\"iscsiHostInitiators\"")
    ;

	private String key;

	private iscsihostinitiators_indices(String key) {
		this.key = key;
	}

    // interface impl
	public String key() {
		return key;
	}

}
