/*
 * Defines id as the only field Disks keeps, with its quoted JSON key and a values descriptor
 * handed to a KeyEnumBase. key, possibleValues, matcher and isMultiValue all answer from that
 * KeyEnumBase.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Disks_keys implements KeyEnum {
    id("\"id\"", "@String,String")
    ;

    private KeyEnumBase keyEnumBase;

    private Disks_keys(String key, String values) {
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    @Override
    public String key() {
        return keyEnumBase.key();
    }

    @Override
    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }

    @Override
    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }

    @Override
    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
}
