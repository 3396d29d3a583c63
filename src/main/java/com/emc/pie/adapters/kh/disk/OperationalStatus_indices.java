/*
 * Index enum with one constant whose key is the JSON member name "operationalStatus", double
 * quotes included.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum {
    operationalStatus( "\"operationalStatus\"" ); 
    private String key;

    private OperationalStatus_indices( String key )
    {
        this.key = key;
    }

    public String key()
    {
        return key;
    }
}
