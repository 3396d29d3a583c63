/*
 * Defines a single index constant whose key is the quote-wrapped word operationalStatus, handed
 * out unchanged by key().
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum{
    operationalStatus("\"operationalStatus\"");

    private String key;

    OperationalStatus_indices(String key){
        this.key = key;
    }

    public String key(){
        return key;
    }

}
