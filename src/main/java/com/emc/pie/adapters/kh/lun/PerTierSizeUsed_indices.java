/*
 * Single constant perTierSizeUsed carrying the quoted name "perTierSizeUsed", returned unchanged
 * by key() for matching a JSON member.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum PerTierSizeUsed_indices implements IndicesEnum 
{
    perTierSizeUsed("\"perTierSizeUsed\"");
    
    private String key;
    
    private PerTierSizeUsed_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
