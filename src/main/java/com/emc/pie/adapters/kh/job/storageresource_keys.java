/*
 * Declares id as the only key kept for a storage resource, with its value descriptor. KeyEnumBase,
 * built in the constructor, answers every KeyEnum method.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum storageresource_keys implements KeyEnum {


    
    id("\"id\"","@String,String");

    
    private KeyEnumBase keyEnumBase;

storageresource_keys(String key, String values) {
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
