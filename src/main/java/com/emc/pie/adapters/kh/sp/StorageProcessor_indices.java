/*
 * Its single constant makes StorageProcessor.indexedLine() return "\"content\"", the member key
 * that StorageProcessorEntries.onMember matches.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageProcessor_indices implements IndicesEnum {
    content("\"content\"");

    private String key;

    private StorageProcessor_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

}
