/*
 * Its one constant gives Health.indexedLine() the quoted key "\"health\"" that
 * StorageProcessor.onMember matches.
 */
package com.emc.pie.adapters.kh.sp;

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
