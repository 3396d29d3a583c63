/*
 * Holds one constant whose key is "ethernetPort" with the quote marks kept, so
 * EthernetPort.indexedLine returns quoted text to match against member keys.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.IndicesEnum;

public enum EthernetPort_indices implements IndicesEnum
{


    /** index: ethernetPort */
    ethernetPort( "\"ethernetPort\"" ),


    ;    
    private String key;

    private EthernetPort_indices (String key)
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }

}
