/*
 * Holds the fields of one disk-group JSON object as raw strings keyed by DiskGroup_keys. The map
 * is filled while Json.parse walks the text with this object as its observer. Nested members and
 * array values are ignored; only scalar key-value pairs are kept, and getid wraps the stored id in
 * a StringValue.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DiskGroup implements Serializable, JsonParseObserver {
  static final long serialVersionUID = 1040275153707018L;
  private Map<DiskGroup_keys, String> keysToValues = new HashMap<>();

  public DiskGroup() {    
  }
  
  /**
   * Joins the key() of each DiskGroup_indices constant and trims the result; with the single
   * constant it returns the quoted name "diskGroup", double quotes included, which RaidGroups
   * compares against member keys.
   */
  public static String indexedLine() {
    String index = "";
    for (DiskGroup_indices k : DiskGroup_indices.values()) {
      index += k.key();
    }
    return index.trim();
  }
  
  public DiskGroup parse(String output) {
    Json.parse(this, output);
    return this;
  }
  
  public void onMember(String key, String output) {
  }
  
  public void onKeyValue(String key, String value, String output) {
    OutputParser.addKeyValue(keysToValues, DiskGroup_keys.class, key, value);
  }
  
  public void onArrayValue(String arrayKey, String value, String output) {
  }
  
  public StringValue getid() {
    String v = this.keysToValues.get(DiskGroup_keys.id);
    return new StringValue(v, DiskGroup_keys.id.possibleValues());
  }
  
  /**
   * Only the key map is printed, so equals and hashCode compare the parsed scalar values alone.
   */
  public String toString() {
    String result = "";
    result += this.keysToValues.toString();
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
