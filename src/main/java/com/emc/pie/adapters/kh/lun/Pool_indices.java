/*
 * Single constant pool carrying the quoted key "pool", which Pool.indexedLine returns after
 * concatenation and trimming.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum Pool_indices implements IndicesEnum 
{
    pool("\"pool\"");
    
    private String key;
    
    private Pool_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
