/*
 * Its one constant gives Parent.indexedLine() the quoted key "\"parent\"" that
 * StorageProcessor.onMember matches.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.IndicesEnum;

public enum Parent_indices implements IndicesEnum {
    parent("\"parent\"");

    private String key;

    private Parent_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

}
