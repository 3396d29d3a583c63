package com.emc.pie.adapters.kh.sr.replicationSession;

/**
 * A JSON array of values; only its member name is read.
 */
public class descriptionids {

    /**
     * Only outer whitespace goes; an enum with no constants yields an empty name.
     */
    public static String indexedLine() {
        String index = "";
        for (descriptionids_indices k : descriptionids_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
