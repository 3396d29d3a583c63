/*
 * Lists the plain JSON keys NfsShare stores, each with its quoted key text and a value type spec.
 * Every KeyEnum method forwards to the KeyEnumBase created for that constant.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum NfsShare_keys implements KeyEnum{
    name("\"name\"", "@String,String"),
    id("\"id\"", "@String,String"),
    type("\"type\"", "@Long,Long"),
    creationTime("\"creationTime\"", "@String,String"),
    modificationTime("\"modificationTime\"", "@String,String"),
    defaultAccess("\"defaultAccess\"", "@Long,Long"),
    path("\"path\"", "@String,String"),
    description("\"description\"", "@String,String");

    private KeyEnumBase keyEnumBase;

    NfsShare_keys(String key, String values){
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
