/*
 * Lists the JSON keys of an IP-port record, each with a value descriptor. KeyEnumBase holds both,
 * and every KeyEnum method here delegates to it.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum HostIPPort_keys implements KeyEnum {


    
    id("\"id\"","@String,String"),
    
    name("\"name\"","@String,String"),
    
    type("\"type\"","@Long,Long"),
    
    address("\"address\"","@String,String");

    
    private KeyEnumBase keyEnumBase;

/**
 * The key keeps its surrounding quotes. The descriptor's type name matches the getter in
 * HostIPPort, so type, marked Long, is read through LongValue.
 */
HostIPPort_keys(String key, String values) {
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
