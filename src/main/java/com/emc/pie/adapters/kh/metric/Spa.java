/*
 * Collects one storage processor's key/value map from JSON. The parser calls onKeyValue for each
 * pair, and the value is stored as a DoubleValue under its JSON key; member and array callbacks do
 * nothing. Equality and the hash code both compare the map's toString text. indexedLine joins the
 * keys of Spa_indices.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Spa implements Serializable, JsonParseObserver {
        static final long serialVersionUID = 1040275246229209L;
        /**
         * Filled only by onKeyValue; a key seen again replaces its earlier value.
         */
        private Map<String, DoubleValue> keysToValues;

        public Spa() {
                this.keysToValues = new HashMap<String, DoubleValue>();
        }

        /**
         * Concatenates each Spa_indices key and trims surrounding whitespace; with its single
         * constant, the result is the word spa including its double quotes.
         */
        public static String indexedLine() {
                String index = "";
                for (Spa_indices k : Spa_indices.values()) {
                        index += k.key();
                }
                return index.trim();
        }

        /**
         * Returns the live map rather than a copy, so changes made by the caller alter this object
         * and its equality.
         */
        public Map<String, DoubleValue> getKeyValueMap() {
                return this.keysToValues;
        }

        @Override 
        public void onMember(String key, String output) {}

        @Override
        public void onKeyValue(String key, String value, String output) {
                // Every value is built with the possible values of Spa_keys.DynamicKey, whatever
                // the key name.
                this.keysToValues.put(key, new DoubleValue(value, Spa_keys.DynamicKey.possibleValues()));
        }

        /**
         * Returns this, so new Spa().parse(json).getKeyValueMap() works in one expression.
         */
        public Spa parse(String output) {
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
         * Derived from toString, the same text that equals compares, so equal objects hash alike.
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
