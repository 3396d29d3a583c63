/*
 * Supplies the single index key, remoteSystem in double quotes, that remotesystem.indexedLine
 * builds its result from.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.IndicesEnum;

public enum remotesystem_indices implements IndicesEnum {
    /** Remote system of the replication session. */

    remoteSystem("\"remoteSystem\""),
    ;

    // Attributes
    private String key;

    // Operations
    remotesystem_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
