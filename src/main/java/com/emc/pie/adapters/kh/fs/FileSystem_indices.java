/*
 * Holds the quoted member key "content" that FileSystemEntries uses to pick out each file-system
 * record.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

public enum FileSystem_indices implements IndicesEnum {

    content("\"content\"");

    private String key;

    private FileSystem_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
