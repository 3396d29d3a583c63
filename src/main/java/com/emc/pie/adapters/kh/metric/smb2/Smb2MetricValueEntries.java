/*
 * Collects one Smb2MetricValue per nested member whose key equals Smb2MetricValue.indexedLine(),
 * in the order the parser reports them, and ignores everything else. Each match gets a fresh
 * instance parsed from that member's text.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Smb2MetricValueEntries implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040275340215110L;
    private List<Smb2MetricValue> Smb2MetricValue_collection = new ArrayList<Smb2MetricValue>();


    public static String indexedLine() {
        String index = "";
        for (Smb2MetricValueEntries_indices k : Smb2MetricValueEntries_indices.values())
            index += k.key();
        return index.trim();
    }

    /**
     * Returns the live list itself, typed as Iterable so callers cannot add to it through this
     * reference without a cast.
     */
    public Iterable<Smb2MetricValue> getSmb2MetricValueCollection() {
        return Smb2MetricValue_collection;
    }

    public Smb2MetricValueEntries parse(String output) {
        Json.parse(this, output);
        return this;
    }

    /**
     * Appends rather than replaces, so calling parse again on the same object adds to the earlier
     * entries.
     */
    public void onMember(String key, String output) {
        if (key.equals(Smb2MetricValue.indexedLine())) {
            Smb2MetricValue_collection.add(new Smb2MetricValue().parse(output));
        }
    }

    public void onKeyValue(String key, String value, String output) {
    }

    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public String toString() {
        String result = "";
        return result;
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
