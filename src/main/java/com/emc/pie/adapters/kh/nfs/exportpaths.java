package com.emc.pie.adapters.kh.nfs;

/**
 * A JSON array of values; only its member name is read.
 */
public class exportpaths {

    /**
     * Joins key() of every constant in declaration order, then trims both ends.
     */
    public static String indexedLine() {
        String index = "";
        for (exportpaths_indices k : exportpaths_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
