package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Supplies the quoted member name for srcspbinterface's indexed line.
 */
public enum srcspbinterface_indices implements IndicesEnum {
    /** srcSPBInterface: source interface used for replication transfers for SPB. */

    srcSPBInterface("\"srcSPBInterface\""),
    ;

    // Attributes
    private String key;

    // Operations
    srcspbinterface_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
