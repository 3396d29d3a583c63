package com.emc.pie.adapters.kh.system;

/**
 * A JSON array of values; only its member name is read.
 */
public class HealthResolutions {

    /**
     * Only outer whitespace goes; an enum with no constants yields an empty name.
     */
    public static String indexedLine() {
        String index = "";
        for (HealthResolutions_indices k : HealthResolutions_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
