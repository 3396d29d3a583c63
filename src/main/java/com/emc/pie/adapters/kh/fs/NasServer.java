/*
 * Holds the nasServer part of a file-system record, parsed when FileSystem meets a member keyed
 * "nasServer". Only scalar pairs are kept, stored through OutputParser.addKeyValue under
 * NasServer_keys; nested members and arrays are ignored. getid wraps the stored id string, passing
 * null when no id was seen.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NasServer implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274663905169L;

    private Map<NasServer_keys, String> keysToValues = new HashMap<NasServer_keys, String>();

    /**
     * Returns "nasServer" with its double quotes, built from the single NasServer_indices
     * constant.
     */
    public static String indexedLine() {
        String index = "";
        for (NasServer_indices k : NasServer_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
    public NasServer parse(String output) {
        Json.parse(this, output);
        return this;
    }

    public void onMember(String key, String output) {
    }
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, NasServer_keys.class, key, value);
    }
    public void onArrayValue(String arrayKey, String value, String output) {
    }
    public StringValue getid() {
        String v = keysToValues.get(NasServer_keys.id);
        return new StringValue(v, NasServer_keys.id.possibleValues());
    }

    /**
     * Equality and hash rest on this printed scalar map, so two servers with the same stored keys
     * and values compare equal.
     */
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
