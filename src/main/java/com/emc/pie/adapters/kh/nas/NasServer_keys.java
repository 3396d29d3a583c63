/*
 * Lists the plain JSON keys NasServer stores, each with its quoted key text and a value type spec.
 * Every KeyEnum method forwards to the KeyEnumBase built for that constant.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum NasServer_keys implements KeyEnum{
    name("\"name\"", "@String,String"),
    id("\"id\"", "@String,String"),
    sizeUsed("\"sizeUsed\"", "@Long,Long"),
    isReplicationEnabled("\"isReplicationEnabled\"", "@Boolean,Boolean"),
    mode("\"mode\"", "@Long,Long");

    private KeyEnumBase keyEnumBase;

    NasServer_keys(String key, String values){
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
