package com.emc.pie.adapters.kh.system;

/**
 * A JSON array of values; only its member name is read.
 */
public class HealthResolutionIds {

    /**
     * Reordering the enum constants changes the joined name this returns.
     */
    public static String indexedLine() {
        String index = "";
        for (HealthResolutionIds_indices k : HealthResolutionIds_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
