/*
 * Single constant content holding the quoted name "content", returned unchanged through the
 * IndicesEnum key() method.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum Lun_indices implements IndicesEnum 
{
    content("\"content\"");
    
    private String key;
    
    private Lun_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
