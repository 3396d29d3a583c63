/*
 * Lists id as the one field DiskGroup reads, pairing its quoted JSON key with a values descriptor.
 * Every KeyEnum method delegates to a KeyEnumBase built from that pair when the constant is
 * created, so changing either string changes what all four methods return.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum DiskGroup_keys implements KeyEnum {
    id("\"id\"", "@String,String")
    ;

    private KeyEnumBase keyEnumBase;

    private DiskGroup_keys(String key, String values) {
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
