/*
 * Holds the parsed health member of a System. Json.parse reports scalar pairs, which are stored
 * under health_keys and read back as a LongValue. It also reports array elements, each checked
 * against the indexedLine() keys of HealthDescriptions, HealthResolutionIds, HealthResolutions and
 * HealthDescriptionIds and appended as text to the matching list. Nested members are ignored, and
 * every list and the map keep growing across parse calls on one instance.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class health
  implements Serializable, JsonParseObserver
{
  static final long serialVersionUID = 1040274815703709L;

  private Map<health_keys, String> keysToValues = new HashMap();

  private List<String> HealthDescriptions_collection = new ArrayList();

  private List<String> HealthResolutionIds_collection = new ArrayList();

  private List<String> HealthResolutions_collection = new ArrayList();

  private List<String> HealthDescriptionIds_collection = new ArrayList();

  public static String indexedLine()
  {
    String index = "";
    for (health_indices k : health_indices.values()) {
      index = index + k.key();
    }
    return index.trim();
  }

  public health parse(String output)
  {
    Json.parse(this, output);
    return this;
  }

  public void onMember(String key, String output) {
  }

  public void onKeyValue(String key, String value, String output) {
    // Mapping raw keys to health_keys is left to addKeyValue; only value is read back below.
    OutputParser.addKeyValue(this.keysToValues, health_keys.class, key, value);
  }

  /**
   * Four independent checks rather than an else chain, so an element goes into every list whose
   * key matches its array key.
   */
  public void onArrayValue(String arrayKey, String value, String output) {
    if (arrayKey.equals(HealthDescriptions.indexedLine())) {
      // String.valueOf on a null String resolves to the Object overload and stores the text
      // "null".
      this.HealthDescriptions_collection.add(String.valueOf(value));
    }
    if (arrayKey.equals(HealthResolutionIds.indexedLine())) {
      this.HealthResolutionIds_collection.add(String.valueOf(value));
    }
    if (arrayKey.equals(HealthResolutions.indexedLine())) {
      this.HealthResolutions_collection.add(String.valueOf(value));
    }
    if (arrayKey.equals(HealthDescriptionIds.indexedLine()))
      this.HealthDescriptionIds_collection.add(String.valueOf(value));
  }

  public LongValue getvalue()
  {
    // Null when no value key was parsed; it is passed to LongValue as is.
    String v = this.keysToValues.get(health_keys.value);
    return new LongValue(v, health_keys.value.possibleValues());
  }

  public Iterable<String> getHealthDescriptionsCollection()
  {
    return this.HealthDescriptions_collection;
  }

  public Iterable<String> getHealthResolutionIdsCollection()
  {
    return this.HealthResolutionIds_collection;
  }

  public Iterable<String> getHealthResolutionsCollection()
  {
    return this.HealthResolutions_collection;
  }

  public Iterable<String> getHealthDescriptionIdsCollection()
  {
    return this.HealthDescriptionIds_collection;
  }

  public String toString()
  {
    String result = "";
    // Only the scalar map counts, so the four lists do not affect equals or hashCode.
    return result + this.keysToValues.toString();
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass()) {
      return false;
    }
    return toString().equals(obj.toString());
  }
}
