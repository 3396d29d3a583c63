/*
 * Holds the quote-wrapped key content; NasServer.indexedLine returns it, and NasServerEntries
 * matches member keys against that.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum NasServer_indices implements IndicesEnum{
    content("\"content\"");

    private String key;

    NasServer_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
