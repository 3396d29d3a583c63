/*
 * Holds the quoted key "health" that Health.indexedLine returns and FileSystem matches to route a
 * member to its Health child.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum {

    health("\"health\"");

    private String key;

    private Health_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
