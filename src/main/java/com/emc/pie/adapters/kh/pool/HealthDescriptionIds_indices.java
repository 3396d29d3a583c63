/*
 * Carries the single quoted JSON key, "descriptionIds" with its quotes, which key() returns for
 * index lookups through IndicesEnum.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum {
    descriptionIds("\"descriptionIds\"")
    ;

    private String key;

    private HealthDescriptionIds_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
