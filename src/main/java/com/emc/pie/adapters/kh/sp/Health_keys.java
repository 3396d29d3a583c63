/*
 * Names the one scalar key, "\"value\"", that Health stores. The constant wraps a KeyEnumBase
 * built from the quoted key and a value-format string, and key, possibleValues, matcher and
 * isMultiValue all delegate to it. Health.getvalue passes possibleValues to LongValue.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {
    
    value("\"value\"", "@Long,Long");

    private KeyEnumBase keyEnumBase;

    private Health_keys(String key, String values) {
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
