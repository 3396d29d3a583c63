/*
 * Holds the single quoted key, "entries" with its quotes, that PoolEntries.indexedLine returns
 * after joining and trimming.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum PoolEntries_indices implements IndicesEnum {
    entries("\"entries\"")
    ;

    private String key;

    private PoolEntries_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
