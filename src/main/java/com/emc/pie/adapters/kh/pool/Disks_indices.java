/*
 * Holds the one quoted key, "disks" with its quotes, from which Disks.indexedLine builds its
 * lookup string.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum Disks_indices implements IndicesEnum {
    disks("\"disks\"")
    ;

    private String key;

    private Disks_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
