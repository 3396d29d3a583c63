/*
 * Gathers the fields of the srcSPBInterface JSON object. Json.parse drives the callbacks:
 * onKeyValue passes each scalar to OutputParser.addKeyValue with srcspbinterface_keys as the key
 * type, which stores it in keysToValues. onMember and onArrayValue drop nested members and array
 * elements. getid reads the stored id back.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class srcspbinterface implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040274788133082L;
    private Map<srcspbinterface_keys, String> keysToValues = new HashMap<srcspbinterface_keys, String>();

    /**
     * Concatenates the srcspbinterface_indices keys in declaration order; the only constant gives
     * srcSPBInterface in double quotes.
     */
    public static String indexedLine() {
        String index = "";

        for (srcspbinterface_indices k : srcspbinterface_indices.values()) {
            index += k.key();
        }

        return index.trim();
    }

    /**
     * Parses JSON output into this srcspbinterface object
     */
    public srcspbinterface parse(String output) {
        Json.parse(this, output);
        // Returns the same instance so that parsing and reading can be chained.
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, srcspbinterface_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    // Getters
    /**
     * Returns id item: Interface ID on source array.
     *
     * @return id
     */
    public StringValue getid() {
        String v = keysToValues.get(srcspbinterface_keys.id);
        // A missing id leaves v null, which StringValue receives unchanged.
        return new StringValue(v, srcspbinterface_keys.id.possibleValues());
    }

    @Override
    public String toString() {
        String result = "";

        return result + keysToValues.toString();
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        // Compares the toString text of two objects of exactly this class, which stays consistent
        // with hashCode because it hashes the same text.
        return this.toString().equals(obj.toString());
    }
}
