package com.emc.pie.adapters.kh.lun;

/**
 * A JSON array of values; only its member name is read.
 */
public class PerTierSizeUsed {

    /**
     * Joins every enum key in declaration order, then trims the outer whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (PerTierSizeUsed_indices k : PerTierSizeUsed_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
