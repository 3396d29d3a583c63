/*
 * Parses a JSON fragment about a disk group into a map from DiskGroup_keys to raw strings, acting
 * as its own JsonParseObserver. parse hands this object to Json.parse, and only onKeyValue acts,
 * storing each reported pair through OutputParser.addKeyValue. The member and array callbacks do
 * nothing. getid wraps the stored id text, and indexedLine yields the quoted key for this block.
 * Equality and hashing both come from toString, which is the map's text.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DiskGroup implements Serializable, JsonParseObserver {

    // Struct for DiskGroup

    static final long serialVersionUID = 1040275022014037L;
    /**
     * Holds the raw text of each recognised key; a key that was never reported stays absent, so
     * Map.get returns null for it and getid passes that null on.
     */
    private Map<DiskGroup_keys, String> keysToValues = new HashMap<DiskGroup_keys, String>();

    public static String indexedLine() {
        String index = "";
        for (DiskGroup_indices k : DiskGroup_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public DiskGroup parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, DiskGroup_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public StringValue getid() {
        String v = keysToValues.get(DiskGroup_keys.id);
        return new StringValue(v, DiskGroup_keys.id.possibleValues());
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
