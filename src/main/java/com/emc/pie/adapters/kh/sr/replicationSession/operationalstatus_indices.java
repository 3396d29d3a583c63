package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Supplies the quoted member name "\"operationalStatus\"". Each value of the enum must carry its
 * quotes to match the output.
 */
public enum operationalstatus_indices implements IndicesEnum {
    /** OperationalStatus values indicate the current status(es) of the element. */

    operationalStatus("\"operationalStatus\""),
    ;

    // Attributes
    private String key;

    // Operations
    operationalstatus_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
