/*
 * Holds one constant whose key is "entries" with the quotes kept. FileInterfaceEntries.indexedLine
 * concatenates and trims it into that same quoted text.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum FileInterfaceEntries_indices implements IndicesEnum
{


    /** index: entries */
    entries( "\"entries\"" ),


    ;    
    private String key;

    private FileInterfaceEntries_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
