/*
 * Parses one JSON object. Scalar members arrive through onKeyValue and are stored as raw strings
 * keyed by Smb2MetricValue_keys, while a nested member whose key equals Values.indexedLine() is
 * parsed into the held Values. The typed getters read those raw strings back and wrap them with
 * each key's descriptor. toString, hashCode and equals use only the scalar map, so the nested
 * Values never affects equality.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Smb2MetricValue implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040275341485209L;
    /**
     * Only onKeyValue, through OutputParser.addKeyValue, writes this map, so the getter for a key
     * that was never seen reads null.
     */
    private Map<Smb2MetricValue_keys, String> keysToValues = new HashMap<Smb2MetricValue_keys, String>();
    private Values values = new Values();


    public static String indexedLine() {
        String index = "";
        for (Smb2MetricValue_indices k : Smb2MetricValue_indices.values())
            index += k.key();
        return index.trim();
    }

    /**
     * The string is passed on unchanged, including null when path was absent, and conversion is
     * left to StringValue.
     */
    public StringValue getpath() {
        String v = keysToValues.get(Smb2MetricValue_keys.path);
        return new StringValue(v, Smb2MetricValue_keys.path.possibleValues());
    }

    public StringValue gettimestamp() {
        String v = keysToValues.get(Smb2MetricValue_keys.timestamp);
        return new StringValue(v, Smb2MetricValue_keys.timestamp.possibleValues());
    }

    /**
     * Same lookup as the other getters, but wrapped as LongValue to match the Long descriptor of
     * interval.
     */
    public LongValue getinterval() {
        String v = keysToValues.get(Smb2MetricValue_keys.interval);
        return new LongValue(v, Smb2MetricValue_keys.interval.possibleValues());
    }

    public Values getValues(){
        return values;
    }

    public Smb2MetricValue parse(String output) {
        Json.parse(this, output);
        return this;
    }

    /**
     * Parses into the existing Values object, so a second matching member feeds the same instance.
     */
    public void onMember(String key, String output) {
        if (key.equals(Values.indexedLine())) {
            this.values.parse(output);
        }
    }

    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Smb2MetricValue_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public String toString() {
        String result = "";
        return result + keysToValues.toString();
    }

    public int hashCode() {
        return toString().hashCode();
    }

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
