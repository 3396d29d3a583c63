/*
 * Index-key enum for Spa; its one constant holds the word spa in double quotes.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spa_indices implements IndicesEnum {
    spa("\"spa\"");
    private String key;

    Spa_indices(String key) {
        this.key = key;
    }

    @Override public String key() {
        return key;
    }
}
