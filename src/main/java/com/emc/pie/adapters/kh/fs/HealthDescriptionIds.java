package com.emc.pie.adapters.kh.fs;

/**
 * A JSON array of values; only its member name is read.
 */
public class HealthDescriptionIds {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (HealthDescriptionIds_indices k : HealthDescriptionIds_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
