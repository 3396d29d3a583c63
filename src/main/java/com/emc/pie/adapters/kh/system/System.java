/*
 * Collects one parsed JSON object as Json.parse calls back into it. onKeyValue stores scalar
 * fields as raw strings under System_keys, onMember hands the nested member named by
 * health.indexedLine() to the owned health object, and onArrayValue appends numbers under the
 * operationalstatus key to a list. Typed getters then wrap the stored strings in StringValue or
 * BooleanValue together with each key's possible values. Parsing again on the same instance adds
 * to this state rather than resetting it.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class System
  implements Serializable, JsonParseObserver
{
  static final long serialVersionUID = 1040274813449558L;

  /**
   * One raw string per recognised key, filled only through OutputParser.addKeyValue during
   * parsing.
   */
  private Map<System_keys, String> keysToValues = new HashMap();

  private health healthObject = new health();

  private List<Long> operationalstatus_collection = new ArrayList();

  /**
   * Joins the key of every System_indices constant in declaration order and trims; with the single
   * constant content this gives "\"content\"", quotes included, which SystemEntries compares
   * against member keys.
   */
  public static String indexedLine()
  {
    String index = "";
    for (System_indices k : System_indices.values()) {
      index = index + k.key();
    }
    return index.trim();
  }

  public StringValue getname()
  {
    // A key never seen during parsing yields null here, and that null goes into StringValue
    // unchecked; every getter below follows this pattern.
    String v = this.keysToValues.get(System_keys.name);
    return new StringValue(v, System_keys.name.possibleValues());
  }

  public StringValue getid()
  {
    String v = this.keysToValues.get(System_keys.id);
    return new StringValue(v, System_keys.id.possibleValues());
  }

  public BooleanValue getisAutoFailbackEnabled()
  {
    String v = this.keysToValues.get(System_keys.isAutoFailbackEnabled);
    return new BooleanValue(v, System_keys.isAutoFailbackEnabled.possibleValues());
  }

  public StringValue getplatform()
  {
    String v = this.keysToValues.get(System_keys.platform);
    return new StringValue(v, System_keys.platform.possibleValues());
  }

  public health gethealth()
  {
    return this.healthObject;
  }

  public System parse(String output)
  {
    // Json.parse drives the callbacks below on this instance; returning this lets a caller write
    // new System().parse(text).
    Json.parse(this, output);
    return this;
  }

  public void onMember(String key, String output) {
    // Exact comparison with health.indexedLine(), which joins health_indices keys into
    // "\"health\""; any other nested member is dropped.
    if (key.equals(health.indexedLine())) {
      // The same health instance is reused, so a second health member adds to the first rather
      // than replacing it.
      this.healthObject.parse(output);
    }
  }

  public void onKeyValue(String key, String value, String output) {
    // Which System_keys constant a raw key maps to, and what happens to unknown or repeated keys,
    // is decided inside addKeyValue.
    OutputParser.addKeyValue(this.keysToValues, System_keys.class, key, value);
  }

  public void onArrayValue(String arrayKey, String value, String output) {
    if (arrayKey.equals(operationalstatus.indexedLine())) {
      // Long.valueOf throws NumberFormatException when an element is not a decimal long, which
      // stops the parse at that element.
      this.operationalstatus_collection.add(Long.valueOf(value));
    }
  }

  public Iterable<Long> getoperationalstatusCollection()
  {
    // Returns the internal list itself, so later parses on this instance show up in it.
    return this.operationalstatus_collection;
  }

  public StringValue getmodel()
  {
    String v = this.keysToValues.get(System_keys.model);
    return new StringValue(v, System_keys.model.possibleValues());
  }

  public StringValue getmacAddress()
  {
    String v = this.keysToValues.get(System_keys.macAddress);
    return new StringValue(v, System_keys.macAddress.possibleValues());
  }

  public StringValue getinternalModel()
  {
    String v = this.keysToValues.get(System_keys.internalModel);
    return new StringValue(v, System_keys.internalModel.possibleValues());
  }

  public BooleanValue getisDefaultAdminPassword()
  {
    String v = this.keysToValues.get(System_keys.isDefaultAdminPassword);
    return new BooleanValue(v, System_keys.isDefaultAdminPassword.possibleValues());
  }

  public BooleanValue getisEULAAccepted()
  {
    String v = this.keysToValues.get(System_keys.isEULAAccepted);
    return new BooleanValue(v, System_keys.isEULAAccepted.possibleValues());
  }

  public BooleanValue getisUpgradeComplete()
  {
    String v = this.keysToValues.get(System_keys.isUpgradeComplete);
    return new BooleanValue(v, System_keys.isUpgradeComplete.possibleValues());
  }

  public StringValue getserialNumber()
  {
    String v = this.keysToValues.get(System_keys.serialNumber);
    return new StringValue(v, System_keys.serialNumber.possibleValues());
  }

  /**
   * Covers only the scalar map, so health and operational status values play no part in equals or
   * hashCode.
   */
  public String toString()
  {
    String result = "";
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
    // Two Systems are equal when they have the same class and identical toString output, that is,
    // matching scalar maps.
    return toString().equals(obj.toString());
  }
}
