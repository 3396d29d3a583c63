/*
 * Supplies the single quoted JSON key, "diskGroup" with its quotes, that DiskGroup.indexedLine
 * concatenates and trims into its lookup string.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum DiskGroup_indices implements IndicesEnum {
    diskGroup("\"diskGroup\"")
    ;

    private String key;

    private DiskGroup_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
