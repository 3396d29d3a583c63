package com.emc.pie.adapters.kh.sr;

/**
 * A JSON array of values; only its member name is read.
 */
public class productionhostaccessmasks {

    /**
     * Joins key() of every constant in declaration order, then trims both ends.
     */
    public static String indexedLine() {
        String index = "";
        for (productionhostaccessmasks_indices k : productionhostaccessmasks_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
