package com.emc.pie.adapters.kh.host.initiator;

/**
 * A JSON array of values; only its member name is read.
 */
public class resolutions {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (resolutions_indices k : resolutions_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
