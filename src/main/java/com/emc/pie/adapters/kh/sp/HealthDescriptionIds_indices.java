/*
 * Supplies the single quoted key "\"descriptionIds\"", double quotes included, for an indexedLine
 * join that is compared with parser keys.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum {
    descriptionIds("\"descriptionIds\"");

    private String key;

    private HealthDescriptionIds_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

}
