/*
 * Declares the single scalar key of Health, "value", typed as a Long and read back by
 * Health.getvalue as a LongValue; every accessor delegates to KeyEnumBase.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {

    value("\"value\"", "@Long,Long");

    private KeyEnumBase keyEnumBase;

    private Health_keys(String key, String values) {
        keyEnumBase = new KeyEnumBase(key, values);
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
