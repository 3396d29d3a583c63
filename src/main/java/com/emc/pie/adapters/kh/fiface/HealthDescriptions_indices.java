/*
 * Holds one constant keyed "descriptions" with the quote marks kept. key() returns that text
 * unchanged for concatenation into an index line.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum
{


    /** index: descriptions */
    descriptions( "\"descriptions\"" ),


    ;    
    private String key;

    private HealthDescriptions_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
