/*
 * Holds the quoted array key "descriptionIds", stored with its double quotes and returned
 * unchanged by key().
 */
package com.emc.pie.adapters.kh.fs;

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
