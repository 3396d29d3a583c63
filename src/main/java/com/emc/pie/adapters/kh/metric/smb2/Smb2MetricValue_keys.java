/*
 * Declares the three scalar fields of an SMB2 metric entry, each delegating its key, descriptor,
 * matcher and multi-value answers to a KeyEnumBase.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * The key strings are matched literally against JSON member names.
 */
public enum Smb2MetricValue_keys implements KeyEnum {
    /**
     * path and timestamp carry the String descriptor and are read back as StringValue, while
     * interval carries Long and is read as LongValue. A descriptor change therefore goes together
     * with the matching getter in Smb2MetricValue.
     */
    path("\"path\"", "@String,String"),
    timestamp("\"timestamp\"", "@String,String"),
    interval("\"interval\"", "@Long,Long");
    private KeyEnumBase keyEnumBase;

    private Smb2MetricValue_keys(String key, String values) {
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    @Override
    public String key() {
        return this.keyEnumBase.key();
    }

    @Override
    public String[] possibleValues() {
        return this.keyEnumBase.possibleValues();
    }

    @Override
    public OutputLineMatcher matcher() {
        return this.keyEnumBase.matcher();
    }

    @Override
    public boolean isMultiValue() {
        return this.keyEnumBase.isMultiValue();
    }
}
