package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Supplies the quoted JSON member name used to build health's indexed line.
 */
public enum health_indices implements IndicesEnum {
    /** Health items indicate the status severity of the element. */

    health("\"health\""),
    ;

    // Attributes
    private String key;

    // Operations
    health_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
