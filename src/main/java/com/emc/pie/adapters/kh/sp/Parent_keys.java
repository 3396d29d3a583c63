/*
 * Names the two scalar keys Parent stores, resource and id. Each holds its quoted JSON key and a
 * value-format string in a KeyEnumBase, to which key, possibleValues, matcher and isMultiValue all
 * delegate. Parent's getters pass possibleValues on to StringValue.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Parent_keys implements KeyEnum {
    
    resource("\"resource\"", "@String,String"),
    id("\"id\"", "@String,String");

    private KeyEnumBase keyEnumBase;

    private Parent_keys(String key, String values) {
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
