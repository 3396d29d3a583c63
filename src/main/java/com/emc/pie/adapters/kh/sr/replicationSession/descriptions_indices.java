/*
 * Declares one IndicesEnum constant whose key() returns descriptions wrapped in double quote
 * characters.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptions_indices implements IndicesEnum {

	descriptions("\"descriptions\"");

    private String key;

	private descriptions_indices(String key) {
       this.key = key;
    }

    public String key() {
    	return key;
    }
}
