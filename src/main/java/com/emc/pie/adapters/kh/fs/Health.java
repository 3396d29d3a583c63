/*
 * Holds the health part of a file-system record, filled when FileSystem meets the "health" member.
 * Scalar pairs go to keysToValues through OutputParser.addKeyValue, two string arrays are gathered
 * item by item, and nested members are ignored.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274654926768L;

    private Map<Health_keys, String> keysToValues = new HashMap<Health_keys, String>();
    /**
     * Both lists keep items in arrival order and are never cleared, so a second parse appends
     * duplicates.
     */
    private List<String> HealthDescriptionIds_collection = new ArrayList<String>();
    private List<String> HealthDescriptions_collection = new ArrayList<String>();

    public static String indexedLine() {
        String index = "";
        for (Health_indices k : Health_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
    public Health parse(String output) {
        Json.parse(this, output);
        return this;
    }

    /**
     * Nested objects under health are dropped.
     */
    public void onMember(String key, String output) {
    }
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Health_keys.class, key, value);
    }
    /**
     * Items are matched against each collection's indexedLine; String.valueOf turns a null item
     * into the text "null" rather than storing null.
     */
    public void onArrayValue(String arrayKey, String value, String output) {
        // handle arrays
        if (arrayKey.equals(HealthDescriptionIds.indexedLine())) HealthDescriptionIds_collection.add(String.valueOf(value));
        if (arrayKey.equals(HealthDescriptions.indexedLine())) HealthDescriptions_collection.add(String.valueOf(value));
    }
    public Iterable<String> getHealthDescriptionIdsCollection() { return HealthDescriptionIds_collection; }
    public Iterable<String> getHealthDescriptionsCollection() { return HealthDescriptions_collection; }
    public LongValue getvalue() {
        String v = keysToValues.get(Health_keys.value);
        return new LongValue(v, Health_keys.value.possibleValues());
    }

    /**
     * Only the scalar map is rendered, so equals and hashCode ignore both description lists.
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
