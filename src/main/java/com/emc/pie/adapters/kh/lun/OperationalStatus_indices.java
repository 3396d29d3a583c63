/*
 * Single constant operationalStatus carrying the quoted name "operationalStatus", returned
 * unchanged by key() for matching a JSON member.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum 
{
    operationalStatus("\"operationalStatus\"");
    
    private String key;
    
    private OperationalStatus_indices(String key)
    {
        this.key=key;
    }

    public String key()
    {
        return key;
    }
    
}
