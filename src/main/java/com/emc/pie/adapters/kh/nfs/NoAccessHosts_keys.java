/*
 * Names the only plain key NoAccessHosts stores, id, with its quoted key text and a string type
 * spec. Each KeyEnum method forwards to the KeyEnumBase built in the constructor.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum NoAccessHosts_keys implements KeyEnum{
    id("\"id\"", "@String,String");

    private KeyEnumBase keyEnumBase;

    NoAccessHosts_keys(String key, String values){
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    @Override
    public String key(){
        return keyEnumBase.key();
    }

    @Override
    public String[] possibleValues(){
        return keyEnumBase.possibleValues();
    }

    @Override
    public OutputLineMatcher matcher(){
        return keyEnumBase.matcher();
    }

    @Override
    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
}
