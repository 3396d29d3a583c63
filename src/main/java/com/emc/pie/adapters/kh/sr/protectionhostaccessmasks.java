package com.emc.pie.adapters.kh.sr;

/**
 * A JSON array of values; only its member name is read.
 */
public class protectionhostaccessmasks {

    /**
     * Reordering the enum constants changes the joined name this returns.
     */
    public static String indexedLine() {
        String index = "";
        for (protectionhostaccessmasks_indices k : protectionhostaccessmasks_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
