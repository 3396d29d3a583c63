/*
 * Lists the one property kept for the nasServer member, id, pairing its quoted JSON key with a
 * type spec handed unchanged to KeyEnumBase. All four accessors delegate to that object.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum NasServer_keys implements KeyEnum
{


    /** property: id */
    id ( "\"id\"", "@String,String" ),


    ;    
    private KeyEnumBase keyEnumBase;

    private NasServer_keys (String key, String values)
    {
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    public String key() {
        return keyEnumBase.key();
    }

    public String [] possibleValues() {
        return keyEnumBase.possibleValues();
    }

    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }

    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }

}
