/*
 * Holds one constant, the quote-wrapped key filesystem, which FileSystem.indexedLine turns into
 * its match string.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.IndicesEnum;

public enum FileSystem_indices implements IndicesEnum{
    filesystem("\"filesystem\"");

    private String key;

    FileSystem_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
