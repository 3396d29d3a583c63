package com.emc.pie.adapters.kh.host;

/**
 * A JSON array of values; only its member name is read.
 */
public class operationalstatus {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (operationalstatus_indices k : operationalstatus_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
