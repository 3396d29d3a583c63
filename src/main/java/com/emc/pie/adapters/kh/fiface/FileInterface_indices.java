/*
 * Its single key, "content" with quotes, becomes FileInterface.indexedLine(). That is the member
 * key under which FileInterfaceEntries parses each interface.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum FileInterface_indices implements IndicesEnum
{


    /** index: content */
    content( "\"content\"" ),


    ;    
    private String key;

    private FileInterface_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
