/*
 * Holds the quoted key "entries", with its double quotes, that FileSystemEntries.indexedLine joins
 * from these constants.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

public enum FileSystemEntries_indices implements IndicesEnum {

    entries("\"entries\"");

    private String key;

    private FileSystemEntries_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
