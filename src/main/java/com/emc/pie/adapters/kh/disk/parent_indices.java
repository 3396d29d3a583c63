/*
 * Index enum whose single key is the quoted JSON member name "parent".
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum parent_indices implements IndicesEnum {
    parent( "\"parent\"" ); 
    private String key;

    private parent_indices( String key )
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }
}
