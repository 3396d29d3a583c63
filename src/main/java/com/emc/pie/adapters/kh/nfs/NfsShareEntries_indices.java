/*
 * Holds one constant, the quote-wrapped key entries, which NfsShareEntries.indexedLine returns as
 * its match string.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.IndicesEnum;

public enum NfsShareEntries_indices implements IndicesEnum{
    entries("\"entries\"");

    private String key;

    NfsShareEntries_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
