/*
 * Collects the fields of a health JSON object through parser callbacks. parse hands the text to
 * Json.parse, which calls onKeyValue for scalar members and onArrayValue for array elements.
 * Scalars go into keysToValues keyed by health_keys, and array elements go into one of two string
 * lists chosen by the array key. getvalue reads the map, and toString, hashCode and equals are all
 * built from the map's text.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class health implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040274775903550L;
    private Map<health_keys, String> keysToValues = new HashMap<health_keys, String>();
    /**
     * Filled only by onArrayValue and never cleared, so parsing twice into one object appends the
     * second run's elements after the first.
     */
    private List<String> descriptionids_collection = new ArrayList<String>();
    private List<String> descriptions_collection = new ArrayList<String>();

    /**
     * Joins the key of every health_indices constant and trims the result; with the single
     * constant this returns health wrapped in double quotes.
     */
    public static String indexedLine() {
        String index = "";

        for (health_indices k : health_indices.values()) {
            index += k.key();
        }

        return index.trim();
    }

    /**
     * Parses JSON output into this health object
     */
    public health parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, health_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
        // The two checks are independent, so an array key equal to both index lines would add the
        // value to both lists.
        if (arrayKey.equals(descriptionids.indexedLine()))
            descriptionids_collection.add(String.valueOf(value));
        if (arrayKey.equals(descriptions.indexedLine()))
            descriptions_collection.add(String.valueOf(value));
    }

    public Iterable<String> getdescriptionidsCollection() {
        // Returns the internal list itself, not a copy.
        return descriptionids_collection;
    }

    public Iterable<String> getdescriptionsCollection() {
        return descriptions_collection;
    }

    // Getters
    /**
     * Returns value item: severity of the health status. Details are kept in the description ids and descriptions
     * collections.
     *
     * @return value
     */
    public LongValue getvalue() {
        String v = keysToValues.get(health_keys.value);
        // When no value key was parsed, v is null and is passed to LongValue unchanged.
        return new LongValue(v, health_keys.value.possibleValues());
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

        // toString covers only keysToValues, so the two lists play no part in equality or hashing.
        return this.toString().equals(obj.toString());
    }
}
