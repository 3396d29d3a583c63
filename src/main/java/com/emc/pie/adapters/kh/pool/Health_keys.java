/*
 * Declares value as the only scalar field Health stores, and Health reads it back as a LongValue.
 * Each constant builds a KeyEnumBase from its quoted key and values descriptor, and all four
 * KeyEnum methods forward to it.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {
    value("\"value\"", "@Long,Long")
    ;

    private KeyEnumBase keyEnumBase;

    private Health_keys(String key, String values) {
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
