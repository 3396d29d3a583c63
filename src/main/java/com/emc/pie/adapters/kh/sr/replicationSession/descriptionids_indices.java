/*
 * Declares one IndicesEnum constant whose key() returns the name descriptionIds wrapped in double
 * quote characters.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptionids_indices implements IndicesEnum {

	descriptionIds("\"descriptionIds\"");

    private String key;

	private descriptionids_indices(String key) {
       this.key = key;
    }

    public String key() {
    	return key;
    }
}
