/*
 * Declares the one health field that is recognised: the constant pairs the quoted JSON key with a
 * type spec, and every method forwards to the KeyEnumBase built from those two strings. health
 * passes this class to OutputParser.addKeyValue and hands possibleValues to LongValue.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum health_keys implements KeyEnum {
    /** Health items indicate the status severity of the element. */

    value("\"value\"",
            "@Long,Long"),
    ;

    private KeyEnumBase keyEnumBase;

    health_keys(String key, String values) {
        keyEnumBase = new KeyEnumBase(key, values);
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
