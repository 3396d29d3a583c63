package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Supplies the quoted member name for srcspainterface's indexed line.
 */
public enum srcspainterface_indices implements IndicesEnum {
    /** srcSPAInterface: source interface used for replication transfers for SPA. */

    srcSPAInterface("\"srcSPAInterface\""),
    ;

    // Attributes
    private String key;

    // Operations
    srcspainterface_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
