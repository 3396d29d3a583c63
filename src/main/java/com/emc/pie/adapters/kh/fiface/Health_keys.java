/*
 * Lists the one scalar property a health object keeps, value, with its quoted JSON key and a type
 * spec passed unchanged to KeyEnumBase. Every accessor delegates to KeyEnumBase, and
 * Health.getvalue reads the value as a LongValue.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum
{


    /** property: value */
    value ( "\"value\"", "@Long,Long" ),


    ;    
    private KeyEnumBase keyEnumBase;

    private Health_keys (String key, String values)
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
