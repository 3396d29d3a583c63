/*
 * Supplies the quoted JSON key "entries" that JobEntries.indexedLine() joins into its index
 * string.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.IndicesEnum;

public enum JobEntries_indices implements IndicesEnum {


    
    entries("\"entries\"");


    private String key;

JobEntries_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
