/*
 * Declares id, the one key kept from a host object, with its value descriptor. Each KeyEnum method
 * forwards to the KeyEnumBase built in the constructor.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum host_keys implements KeyEnum {


    
    id("\"id\"","@String,String");

    
    private KeyEnumBase keyEnumBase;

host_keys(String key, String values) {
        keyEnumBase = new KeyEnumBase (key, values);
    }

    public String key() {
        return keyEnumBase.key();
    }
    
    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }
    
    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }
    
    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
    
    
}
