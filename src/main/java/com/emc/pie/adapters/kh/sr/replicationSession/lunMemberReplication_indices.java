package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Supplies the quoted member name for lunMemberReplication's indexed line.
 */
public enum lunMemberReplication_indices implements IndicesEnum {
    /** lunMemberReplication is a list of one or more replication members. */

    members("\"members\""),
    ;

    // Attributes
    private String key;

    // Operations
    lunMemberReplication_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
