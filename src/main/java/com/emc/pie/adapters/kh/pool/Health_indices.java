/*
 * Provides the one quoted key, "health" with its quotes, that Health.indexedLine concatenates and
 * trims.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum {
    health("\"health\"")
    ;

    private String key;

    private Health_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
