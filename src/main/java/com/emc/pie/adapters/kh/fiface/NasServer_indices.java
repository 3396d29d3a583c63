/*
 * Its one key, "nasServer" with quotes, is what NasServer.indexedLine returns and what
 * FileInterface.onMember compares member keys with.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum NasServer_indices implements IndicesEnum
{


    /** index: nasServer */
    nasServer( "\"nasServer\"" ),


    ;    
    private String key;

    private NasServer_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
