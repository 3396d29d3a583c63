/*
 * Holds one constant, the quote-wrapped key entries, which NasServerEntries.indexedLine joins into
 * its match string.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum NasServerEntries_indices implements IndicesEnum{
    entries("\"entries\"");

    private String key;

    NasServerEntries_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
