/*
 * Lists the one property an ethernet port keeps, id, pairing its quoted JSON key with a type spec
 * handed unchanged to KeyEnumBase. All four accessors delegate to that object, and
 * EthernetPort.getid passes possibleValues on to StringValue.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum EthernetPort_keys implements KeyEnum
{


    /** property: id */
    id ( "\"id\"", "@String,String" ),


    ;    
    private KeyEnumBase keyEnumBase;

    private EthernetPort_keys (String key, String values)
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
