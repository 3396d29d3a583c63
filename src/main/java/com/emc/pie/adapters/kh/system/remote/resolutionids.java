package com.emc.pie.adapters.kh.system.remote;

/**
 * A JSON array of values; only its member name is read.
 */
public class resolutionids {

    /**
     * Reordering the enum constants changes the joined name this returns.
     */
    public static String indexedLine() {
        String index = "";
        for (resolutionids_indices k : resolutionids_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
}
