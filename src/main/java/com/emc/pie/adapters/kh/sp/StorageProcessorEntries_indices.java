/*
 * Supplies the quoted key "\"entries\"", double quotes included, which
 * StorageProcessorEntries.indexedLine() returns for matching against a JSON member key.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageProcessorEntries_indices implements IndicesEnum {
    entries("\"entries\"");

    private String key;

    private StorageProcessorEntries_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

}
