/*
 * Holds one constant keyed "operationalStatus" with the quote marks kept. key() returns that text
 * unchanged for concatenation into an index line.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum
{


    /** index: operationalStatus */
    operationalStatus( "\"operationalStatus\"" ),


    ;    
    private String key;

    private OperationalStatus_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
