/*
 * Its one key, "health" in quotes, becomes Health.indexedLine(). FileInterface matches member keys
 * against it to route a member to its Health object.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum
{


    /** index: health */
    health( "\"health\"" ),


    ;    
    private String key;

    private Health_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
