/*
 * Holds FAST VP state for a pool, parsed from JSON. Json.parse is given this object as its
 * observer; only onKeyValue acts, storing each pair in a map keyed by PoolFastVp_keys through
 * OutputParser.addKeyValue, while the member and array callbacks ignore their input. The getters
 * read raw text back and wrap it, with the key's possible values, as a LongValue, StringValue,
 * PercentValue, FloatValue or BooleanValue. Times such as lastStartTime stay as strings, and no
 * date parsing happens here.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.FloatValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.PercentValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PoolFastVp implements Serializable, JsonParseObserver {

    // Struct for PoolFastVp

    static final long serialVersionUID = 1040275027602111L;
    /**
     * One raw string per PoolFastVp_keys constant seen during parsing; keys that were never
     * reported read as null.
     */
    private Map<PoolFastVp_keys, String> keysToValues = new HashMap<PoolFastVp_keys, String>();

    /**
     * Joins the key of each PoolFastVp_indices constant; with poolFastVP as the only constant, the
     * result is the quoted "poolFastVP" key.
     */
    public static String indexedLine() {
        String index = "";
        for (PoolFastVp_indices k : PoolFastVp_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public PoolFastVp parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, PoolFastVp_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    /**
     * type and status are kept as LongValue, so the raw text passes through unchanged and only the
     * wrapper interprets it.
     */
    public LongValue gettype() {
        String v = keysToValues.get(PoolFastVp_keys.type);
        return new LongValue(v, PoolFastVp_keys.type.possibleValues());
    }

    public StringValue getrelocationDurationEstimate() {
        String v = keysToValues.get(PoolFastVp_keys.relocationDurationEstimate);
        return new StringValue(v, PoolFastVp_keys.relocationDurationEstimate.possibleValues());
    }

    public LongValue getdataRelocated() {
        String v = keysToValues.get(PoolFastVp_keys.dataRelocated);
        return new LongValue(v, PoolFastVp_keys.dataRelocated.possibleValues());
    }

    public StringValue getlastStartTime() {
        String v = keysToValues.get(PoolFastVp_keys.lastStartTime);
        return new StringValue(v, PoolFastVp_keys.lastStartTime.possibleValues());
    }

    public StringValue getlastEndTime() {
        String v = keysToValues.get(PoolFastVp_keys.lastEndTime);
        return new StringValue(v, PoolFastVp_keys.lastEndTime.possibleValues());
    }

    public LongValue getsizeMovingDown() {
        String v = keysToValues.get(PoolFastVp_keys.sizeMovingDown);
        return new LongValue(v, PoolFastVp_keys.sizeMovingDown.possibleValues());
    }

    public LongValue getsizeMovingUp() {
        String v = keysToValues.get(PoolFastVp_keys.sizeMovingUp);
        return new LongValue(v, PoolFastVp_keys.sizeMovingUp.possibleValues());
    }

    public LongValue getsizeMovingWithin() {
        String v = keysToValues.get(PoolFastVp_keys.sizeMovingWithin);
        return new LongValue(v, PoolFastVp_keys.sizeMovingWithin.possibleValues());
    }

    /**
     * percentComplete alone uses PercentValue; like the other getters, it passes on the raw string
     * and the key's possible values.
     */
    public PercentValue getpercentComplete() {
        String v = keysToValues.get(PoolFastVp_keys.percentComplete);
        return new PercentValue(v, PoolFastVp_keys.percentComplete.possibleValues());
    }

    public FloatValue getrelocationRate() {
        String v = keysToValues.get(PoolFastVp_keys.relocationRate);
        return new FloatValue(v, PoolFastVp_keys.relocationRate.possibleValues());
    }

    public BooleanValue getisScheduleEnabled() {
        String v = keysToValues.get(PoolFastVp_keys.isScheduleEnabled);
        return new BooleanValue(v, PoolFastVp_keys.isScheduleEnabled.possibleValues());
    }

    public LongValue getstatus() {
        String v = keysToValues.get(PoolFastVp_keys.status);
        return new LongValue(v, PoolFastVp_keys.status.possibleValues());
    }

    public String toString() {
        String result = "";
        return result + keysToValues.toString();
    }

    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * A subclass instance never equals a PoolFastVp because getClass must match exactly; otherwise
     * two instances are equal when their maps print the same text.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        return toString().equals(obj.toString());
    }
}
