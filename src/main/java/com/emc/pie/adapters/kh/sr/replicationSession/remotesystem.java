/*
 * Holds the fields of a replication session's remote-system JSON object. parse feeds the text to
 * Json.parse, which calls onKeyValue for each scalar member. Those values go through
 * OutputParser.addKeyValue into keysToValues, and getid later wraps the stored id. Nested members
 * and array elements are ignored.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class remotesystem implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040274790859819L;
    private Map<remotesystem_keys, String> keysToValues = new HashMap<remotesystem_keys, String>();

    /**
     * Joins the key of every remotesystem_indices constant and trims the result; with one constant
     * it returns remoteSystem inside double quotes.
     */
    public static String indexedLine() {
        String index = "";

        for (remotesystem_indices k : remotesystem_indices.values()) {
            index += k.key();
        }

        return index.trim();
    }

    /**
     * Parses JSON output into this remotesystem object
     */
    public remotesystem parse(String output) {
        Json.parse(this, output);
        // Returning this lets a caller chain calls, as in new remotesystem().parse(text).getid().
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, remotesystem_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    // Getters
    /**
     * Returns id item: Unique identifier for remote system.
     *
     * @return id
     */
    public StringValue getid() {
        String v = keysToValues.get(remotesystem_keys.id);
        // v is null when no id key was parsed, and it is passed to StringValue unchanged.
        return new StringValue(v, remotesystem_keys.id.possibleValues());
    }

    @Override
    public String toString() {
        String result = "";

        return result + keysToValues.toString();
    }

    @Override
    public int hashCode() {
        // Hash and equality both come from the map's text, so two objects with the same parsed
        // entries compare equal.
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

        return this.toString().equals(obj.toString());
    }
}
