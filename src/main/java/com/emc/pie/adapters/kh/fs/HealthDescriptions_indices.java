/*
 * Holds the quoted array key "descriptions", stored with its double quotes and returned unchanged
 * by key().
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum {

    descriptions("\"descriptions\"");

    private String key;

    private HealthDescriptions_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
