/*
 * Supplies the quoted JSON key "entries" that HostIPPortEntries.indexedLine() joins into its index
 * string.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.IndicesEnum;

public enum HostIPPortEntries_indices implements IndicesEnum {


    
    entries("\"entries\"");


    private String key;

HostIPPortEntries_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
