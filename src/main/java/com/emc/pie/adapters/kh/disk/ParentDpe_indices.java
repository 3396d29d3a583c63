/*
 * Index enum whose single key is the quoted JSON member name "parentDpe".
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum ParentDpe_indices implements IndicesEnum {
    parentDpe( "\"parentDpe\"" ); 
    private String key;

    private ParentDpe_indices( String key )
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }
}
