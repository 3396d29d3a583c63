/*
 * Single constant hostAccess carrying the quoted key "hostAccess", which hostaccess.indexedLine
 * returns after concatenation and trimming.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum hostaccess_indices implements IndicesEnum 
{
    hostAccess("\"hostAccess\"");
    
    private String key;
    
    private hostaccess_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
