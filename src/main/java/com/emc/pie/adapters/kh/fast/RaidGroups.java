/*
 * Models one raid-group JSON object and is the hub of the nested parse: Json.parse calls back with
 * this object as observer, and scalar pairs go into a map keyed by RaidGroups_keys. Nested members
 * are matched by key against the indexedLine of RaidGroupDisks, DiskGroup and Health, and each
 * match is parsed into a new object of that type. Array elements under the operational-status key
 * become Longs. FastCache builds one of these per matching member.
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

public class RaidGroups implements Serializable, JsonParseObserver {
  static final long serialVersionUID = 1040275150560984L;
  private Map<RaidGroups_keys, String> keysToValues = new HashMap<>();
  
  private List<RaidGroupDisks> RaidGroupDisks_collection = new ArrayList<>();
  
  private List<DiskGroup> DiskGroup_collection = new ArrayList<>();
  
  private List<Health> Health_collection = new ArrayList<>();
  
  /**
   * Holds the numeric status codes from the operational-status array, kept in arrival order.
   */
  private List<Long> OperationalStatus_collection = new ArrayList<>();
  
  public RaidGroups() {}
  
  public static String indexedLine() {
    String index = "";
    for (RaidGroups_indices k : RaidGroups_indices.values()) {
      index += k.key();
    }
    return index.trim();
  }
  
  public LongValue getraidModulus() {
    String v = this.keysToValues.get(RaidGroups_keys.raidModulus);
    return new LongValue(v, RaidGroups_keys.raidModulus.possibleValues());
  }
  
  public Iterable<RaidGroupDisks> getRaidGroupDisksCollection()
  {
    return this.RaidGroupDisks_collection;
  }
  
  public RaidGroups parse(String output) {
    Json.parse(this, output);
    return this;
  }
  
  /**
   * The checks run independently, and each matching member spawns a fresh parser on the member's
   * own text; a key matching none is skipped.
   */
  public void onMember(String key, String output)
  {
    if (key.equals(RaidGroupDisks.indexedLine())) {
      this.RaidGroupDisks_collection.add(new RaidGroupDisks().parse(output));
    }
    if (key.equals(DiskGroup.indexedLine())) {
      this.DiskGroup_collection.add(new DiskGroup().parse(output));
    }
    if (key.equals(Health.indexedLine())) {
      this.Health_collection.add(new Health().parse(output));
    }
  }
  
  public void onKeyValue(String key, String value, String output)
  {
    OutputParser.addKeyValue(this.keysToValues, RaidGroups_keys.class, key, value);
  }
  
  /**
   * Long.valueOf throws NumberFormatException on null or on text that is not a decimal long, and
   * the exception propagates out of this callback.
   */
  public void onArrayValue(String arrayKey, String value, String output)
  {
    if (arrayKey.equals(OperationalStatus.indexedLine())) {
      this.OperationalStatus_collection.add(Long.valueOf(value));
    }
  }
  
  public Iterable<DiskGroup> getDiskGroupCollection()
  {
    return this.DiskGroup_collection;
  }
  
  /**
   * Unlike FastCache.getraidLevel, this returns the raw level as a LongValue, not a RaidLevel.
   */
  public LongValue getraidLevel()
  {
    String v = this.keysToValues.get(RaidGroups_keys.raidLevel);
    return new LongValue(v, RaidGroups_keys.raidLevel.possibleValues());
  }
  
  public Iterable<Health> getHealthCollection()
  {
    return this.Health_collection;
  }
  
  public Iterable<Long> getOperationalStatusCollection()
  {
    return this.OperationalStatus_collection;
  }
  
  /**
   * Only scalar values are printed, so the four collections play no part in equals or hashCode.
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
