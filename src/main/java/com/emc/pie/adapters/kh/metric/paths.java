package com.emc.pie.adapters.kh.metric;

/**
 * A JSON array of values; only its member name is read.
 */
public class paths {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (paths_indices k : paths_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
