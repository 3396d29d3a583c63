/*
 * Single constant entries carrying the quoted JSON name "entries", which LunEntries.indexedLine
 * concatenates into its match key.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum LunEntries_indices implements IndicesEnum 
{
    entries("\"entries\"");
    
    private String key;
    
    private LunEntries_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
