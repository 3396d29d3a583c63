/*
 * Declares id, the only field srcspbinterface reads, pairing its quoted JSON key with a string
 * type spec. Each method returns what the KeyEnumBase built in the constructor returns, and getid
 * passes possibleValues on to StringValue.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum srcspbinterface_keys implements KeyEnum {
    /** srcSPBInterface: source interface used for replication transfers for SPB. */

    id("\"id\"",
            "@String,String"),
    ;

    private KeyEnumBase keyEnumBase;

    srcspbinterface_keys(String key, String values) {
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
