/*
 * Parses a health block. Scalar pairs reported to onKeyValue land in a map keyed by Health_keys,
 * from which value is read back as a LongValue. Array elements reported to onArrayValue are sorted
 * into two lists by comparing the array key against the indexedLine of HealthDescriptions and
 * HealthDescriptionIds, and they keep the order in which they arrive. toString, and through it
 * hashCode and equals, reflect only the map and not the two lists.
 */
package com.emc.pie.adapters.kh.pool;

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

    // Struct for Health

    static final long serialVersionUID = 1040275023404246L;
    private Map<Health_keys, String> keysToValues = new HashMap<Health_keys, String>();
    private List<String> HealthDescriptions_collection = new ArrayList<String>();
    private List<String> HealthDescriptionIds_collection = new ArrayList<String>();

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

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Health_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
        // The two checks are separate ifs, not else-if, so a key matching both lines would add the
        // value to both lists; a value under any other array key is dropped.
        if (arrayKey.equals(HealthDescriptions.indexedLine())) {
            // String.valueOf turns a null value into the four-character text "null" rather than
            // storing null in the list.
            HealthDescriptions_collection.add(String.valueOf(value));
        }
        if (arrayKey.equals(HealthDescriptionIds.indexedLine())) {
            HealthDescriptionIds_collection.add(String.valueOf(value));
        }
    }

    public LongValue getvalue() {
        String v = keysToValues.get(Health_keys.value);
        return new LongValue(v, Health_keys.value.possibleValues());
    }

    public Iterable<String> getHealthDescriptionsCollection() {
        return HealthDescriptions_collection;
    }

    public Iterable<String> getHealthDescriptionIdsCollection() {
        return HealthDescriptionIds_collection;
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
