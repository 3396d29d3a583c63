package com.emc.pie.adapters.kh.fast;

/**
 * A JSON array of values; only its member name is read.
 */
public class HealthDescriptions {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (HealthDescriptions_indices k : HealthDescriptions_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
