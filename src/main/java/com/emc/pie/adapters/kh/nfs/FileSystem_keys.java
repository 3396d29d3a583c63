/*
 * Names the only plain key FileSystem stores, id, with its quoted key text and a string type spec.
 * Each KeyEnum method forwards to the KeyEnumBase built in the constructor, so that object decides
 * matching and allowed values.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum FileSystem_keys implements KeyEnum{
    id("\"id\"", "@String,String");

    private KeyEnumBase keyEnumBase;

    FileSystem_keys(String key, String values){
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
