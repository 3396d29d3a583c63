package com.emc.pie.adapters.kh.sr.replicationSession;

/**
 * A JSON array of values; only its member name is read.
 */
public class descriptions {

    /**
     * Joins key() of every constant in declaration order, then trims both ends.
     */
    public static String indexedLine() {
        String index = "";
        for (descriptions_indices k : descriptions_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
