/*
 * Index enum whose single key is the quoted JSON member name "parentDae".
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum ParentDae_indices implements IndicesEnum {
    parentDae( "\"parentDae\"" ); 
    private String key;

    private ParentDae_indices( String key )
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }
}
