/*
 * Keeps the scalar fields of one disk entry, keyed by RaidGroupDisks_keys, as Json.parse reports
 * key-value pairs to it as observer; members and array values are ignored. RaidGroups creates one
 * per member whose key equals indexedLine, and getid wraps the stored id in a StringValue.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RaidGroupDisks implements Serializable, JsonParseObserver {
  static final long serialVersionUID = 1040275152087988L;
  private Map<RaidGroupDisks_keys, String> keysToValues = new HashMap<>();
  
  public RaidGroupDisks() {}
  
  /**
   * Concatenates each constant's key and trims; here that gives the quoted "disks", the member key
   * RaidGroups looks for.
   */
  public static String indexedLine() {
    String index = "";
    for (RaidGroupDisks_indices k : RaidGroupDisks_indices.values()) {
      index += k.key();
    }
    return index.trim();
  }
  
  public RaidGroupDisks parse(String output) {
    Json.parse(this, output);
    return this;
  }
  
  public void onMember(String key, String output) {}
  
  public void onKeyValue(String key, String value, String output)
  {
    OutputParser.addKeyValue(this.keysToValues, RaidGroupDisks_keys.class, key, value);
  }
  
  public void onArrayValue(String arrayKey, String value, String output)
  {}
  
  public StringValue getid()
  {
    String v = this.keysToValues.get(RaidGroupDisks_keys.id);
    return new StringValue(v, RaidGroupDisks_keys.id.possibleValues());
  }
  
  /**
   * Only the key map is shown, so equality and hashing rest on the stored key values alone.
   */
  public String toString()
  {
    String result = "";
    result = result + this.keysToValues.toString();
    return result;
  }
  
  public int hashCode()
  {
    return toString().hashCode();
  }
  
  public boolean equals(Object obj)
  {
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
