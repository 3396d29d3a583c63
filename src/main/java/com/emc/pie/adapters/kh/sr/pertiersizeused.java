package com.emc.pie.adapters.kh.sr;

/**
 * A JSON array of values; only its member name is read.
 */
public class pertiersizeused {

    /**
     * Only outer whitespace goes; an enum with no constants yields an empty name.
     */
    public static String indexedLine() {
        String index = "";
        for (pertiersizeused_indices k : pertiersizeused_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
