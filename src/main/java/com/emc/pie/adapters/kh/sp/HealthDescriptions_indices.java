/*
 * Supplies the single quoted key "\"descriptions\"", double quotes included, for an indexedLine
 * join that is compared with parser keys.
 */
package com.emc.pie.adapters.kh.sp;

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
