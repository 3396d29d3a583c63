/*
 * Carries the single quoted JSON key, "descriptions" with its quotes, which key() returns for
 * index lookups through IndicesEnum.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum {
    descriptions("\"descriptions\"")
    ;

    private String key;

    private HealthDescriptions_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
