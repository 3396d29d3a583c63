/*
 * Holds the one quoted key, "spa" with its quotes, that Spa.indexedLine concatenates and returns.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spa_indices implements IndicesEnum {
    spa("\"spa\"");
    private String key;

    private Spa_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
