/*
 * Holds one constant, the quote-wrapped key noAccessHosts, which NoAccessHosts.indexedLine turns
 * into its match string.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.IndicesEnum;

public enum NoAccessHosts_indices implements IndicesEnum{
    noAccessHosts("\"noAccessHosts\"");

    private String key;

    NoAccessHosts_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
