/*
 * Lists the index keys that Spb.indexedLine joins; its single constant's key is spb in double
 * quotes.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spb_indices implements IndicesEnum {

    spb("\"spb\"");

    private String key;

    private Spb_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
