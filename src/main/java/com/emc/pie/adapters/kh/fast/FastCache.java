/*
 * Models one cache JSON object: scalar fields are stored as raw strings keyed by FastCache_keys,
 * and each nested member whose key matches RaidGroups.indexedLine is parsed into its own
 * RaidGroups and appended to a list. Json.parse fills the object by calling back onMember and
 * onKeyValue with this object as observer; array values are dropped. Getters wrap the stored
 * strings in StringValue or LongValue with the key's possible values, and raidLevel is returned as
 * a RaidLevel.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastCache implements Serializable, JsonParseObserver {
  static final long serialVersionUID = 1040275147878786L;
  /**
   * Holds raw values by key; a getter for a key that was never seen gets null from this map and
   * passes it on.
   */
  private Map<FastCache_keys, String> keysToValues = new HashMap<>();
  
  private List<RaidGroups> RaidGroups_collection = new ArrayList<>();
  
  public FastCache() {}
  
  public static String indexedLine() {
    String index = "";
    for (FastCache_indices k : FastCache_indices.values()) {
      index += k.key();
    }
    return index.trim();
  }
  
  public StringValue getname() {
    String v = this.keysToValues.get(FastCache_keys.name);
    return new StringValue(v, FastCache_keys.name.possibleValues());
  }
  
  public StringValue getid() {
    String v = this.keysToValues.get(FastCache_keys.id);
    return new StringValue(v, FastCache_keys.id.possibleValues());
  }
  
  public LongValue getnumberOfDisks() {
    String v = this.keysToValues.get(FastCache_keys.numberOfDisks);
    return new LongValue(v, FastCache_keys.numberOfDisks.possibleValues());
  }
  
  public LongValue getsizeTotal() {
    String v = this.keysToValues.get(FastCache_keys.sizeTotal);
    return new LongValue(v, FastCache_keys.sizeTotal.possibleValues());
  }
  
  public LongValue getsizeFree() {
    String v = this.keysToValues.get(FastCache_keys.sizeFree);
    return new LongValue(v, FastCache_keys.sizeFree.possibleValues());
  }
  
  /**
   * Unlike the other getters, this ignores the key's possibleValues and maps the raw string
   * through RaidLevel.fromString, so an absent value yields NotFound.
   */
  public RaidLevel getraidLevel() {
    String v = this.keysToValues.get(FastCache_keys.raidLevel);
    return RaidLevel.fromString(v);
  }
  
  public StringValue getdescription() {
    String v = this.keysToValues.get(FastCache_keys.description);
    return new StringValue(v, FastCache_keys.description.possibleValues());
  }
  
  public LongValue getdiskType() {
    String v = this.keysToValues.get(FastCache_keys.diskType);
    return new LongValue(v, FastCache_keys.diskType.possibleValues());
  }
  
  public Iterable<RaidGroups> getRaidGroupsCollection()
  {
    return this.RaidGroups_collection;
  }
  
  public FastCache parse(String output) {
    Json.parse(this, output);
    return this;
  }
  
  /**
   * Each matching member is parsed by a fresh RaidGroups on that member's text, so the list holds
   * one entry per occurrence, in parse order.
   */
  public void onMember(String key, String output)
  {
    if (key.equals(RaidGroups.indexedLine())) {
      this.RaidGroups_collection.add(new RaidGroups().parse(output));
    }
  }
  
  public void onKeyValue(String key, String value, String output)
  {
    OutputParser.addKeyValue(this.keysToValues, FastCache_keys.class, key, value);
  }
  
  public void onArrayValue(String arrayKey, String value, String output)
  {}
  
  /**
   * Only the key map is printed, so equals and hashCode ignore the RaidGroups list.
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
