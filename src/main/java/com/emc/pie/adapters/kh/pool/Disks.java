/*
 * Turns a JSON fragment about disks into a map of Disks_keys to raw strings. parse passes this
 * object as the observer to Json.parse; only onKeyValue acts, storing each pair through
 * OutputParser.addKeyValue with Disks_keys as the key set, while member and array callbacks do
 * nothing. getid wraps the stored id text with its allowed values. equals first requires the exact
 * same class, then compares toString text, and hashCode comes from the same text.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Disks implements Serializable, JsonParseObserver {

    // Struct for Disks

    static final long serialVersionUID = 1040275020450265L;
    private Map<Disks_keys, String> keysToValues = new HashMap<Disks_keys, String>();

    /**
     * Concatenates the key of each Disks_indices constant in declaration order; with the single
     * constant this gives the quoted string "disks", quotes included.
     */
    public static String indexedLine() {
        String index = "";
        for (Disks_indices k : Disks_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public Disks parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Disks_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public StringValue getid() {
        String v = keysToValues.get(Disks_keys.id);
        return new StringValue(v, Disks_keys.id.possibleValues());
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
