/*
 * Parses the second storage processor's JSON object into a map from key to DoubleValue, filled
 * through the onKeyValue callback. The member and array callbacks do nothing. equals and hashCode
 * both work on the map's toString text. indexedLine joins the keys of Spb_indices.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Spb implements Serializable, JsonParseObserver {
        static final long serialVersionUID = 1040275247895781L;
        /**
         * Written only by onKeyValue; when a key repeats, the later value wins.
         */
        private Map<String, DoubleValue> keysToValues;

        public Spb() {
                this.keysToValues = new HashMap<String, DoubleValue>();
        }

        /**
         * Joins every Spb_indices key and trims the result; with one constant, it is the word spb
         * including its double quotes.
         */
        public static String indexedLine() {
                String index = "";
                for (Spb_indices k : Spb_indices.values()) {
                        index += k.key();
                }
                return index.trim();
        }

        /**
         * Gives out the internal map itself, so changes made by a caller show up in this object.
         */
        public Map<String, DoubleValue> getKeyValueMap() {
                return keysToValues;
        }

        @Override 
        public void onMember(String key, String output) {}

        @Override
        public void onKeyValue(String key, String value, String output) {
                // Builds each value with the possible values of Spb_keys.DynamicKey for every key.
                this.keysToValues.put(key, new DoubleValue(value, Spb_keys.DynamicKey.possibleValues()));
        }

        /**
         * Returns this, so parsing and reading the map can be chained.
         */
        public Spb parse(String output) {
                Json.parse(this, output);
                return this;
        }

        @Override 
        public void onArrayValue(String arrayKey, String value, String output) {}

        @Override
        public String toString() {
                String result = "";
                result += keysToValues.toString();
                return result;
        }

        /**
         * Uses the same toString text as equals so that equal objects share a hash code.
         */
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
                return this.toString().equals(obj.toString());
        }

}
