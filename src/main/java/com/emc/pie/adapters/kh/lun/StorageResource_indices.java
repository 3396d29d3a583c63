/*
 * Single constant storageResource with the quoted key "storageResource", which
 * StorageResource.indexedLine returns after concatenation and trimming.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageResource_indices implements IndicesEnum 
{
    storageResource("\"storageResource\"");
    
    private String key;
    
    private StorageResource_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
