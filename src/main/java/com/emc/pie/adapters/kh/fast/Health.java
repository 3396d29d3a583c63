/*
 * Holds one health JSON object: the scalar value is kept as a raw string keyed by Health_keys.
 * Array elements are sorted into two string lists by comparing the array key with
 * HealthDescriptionIds.indexedLine and HealthDescriptions.indexedLine. Json.parse fills the object
 * through the observer callbacks, and nested members are ignored.
 */
package com.emc.pie.adapters.kh.fast;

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
  static final long serialVersionUID = 1040275155339190L;
  private Map<Health_keys, String> keysToValues = new HashMap<>();
  private List<String> HealthDescriptionIds_collection = new ArrayList<>();
  private List<String> HealthDescriptions_collection = new ArrayList<>();
  
  public Health() {}
  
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
  
  public void onMember(String key, String output)
  {}
  
  public void onKeyValue(String key, String value, String output)
  {
    OutputParser.addKeyValue(this.keysToValues, Health_keys.class, key, value);
  }
  
  /**
   * String.valueOf turns a null element into the text "null" rather than storing null; values
   * whose array key matches neither name are dropped.
   */
  public void onArrayValue(String arrayKey, String value, String output)
  {
    if (arrayKey.equals(HealthDescriptionIds.indexedLine())) {
      this.HealthDescriptionIds_collection.add(String.valueOf(value));
    }
    if (arrayKey.equals(HealthDescriptions.indexedLine())) {
      this.HealthDescriptions_collection.add(String.valueOf(value));
    }
  }
  
  /**
   * Wraps the raw string with the key's possible values; the string is null when no "value" key
   * was seen.
   */
  public LongValue getvalue() {
    String v = this.keysToValues.get(Health_keys.value);
    return new LongValue(v, Health_keys.value.possibleValues());
  }
  
  public Iterable<String> getHealthDescriptionIdsCollection() {
    return this.HealthDescriptionIds_collection;
  }
  
  public Iterable<String> getHealthDescriptionsCollection() {
    return this.HealthDescriptions_collection;
  }
  
  /**
   * Prints only the key map, so two Health objects with the same value but different description
   * lists are equal.
   */
  public String toString() {
    String result = "";
    result = result + this.keysToValues.toString();
    return result;
  }
  
  public int hashCode() {
    return toString().hashCode();
  }
  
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
    return toString().equals(obj.toString());
  }
}
