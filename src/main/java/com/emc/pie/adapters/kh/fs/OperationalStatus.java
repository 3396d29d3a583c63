package com.emc.pie.adapters.kh.fs;

/**
 * A JSON array of values; only its member name is read.
 */
public class OperationalStatus {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (OperationalStatus_indices k : OperationalStatus_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
