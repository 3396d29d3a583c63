/*
 * Holds the quote-wrapped key content; NfsShare.indexedLine returns it, and NfsShareEntries
 * matches member keys against that.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.IndicesEnum;

public enum NfsShare_indices implements IndicesEnum{
    content("\"content\"");

    private String key;

    NfsShare_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
