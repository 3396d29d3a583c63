/*
 * Supplies the quoted member name "raidGroups" that FastCache compares member keys against.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum RaidGroups_indices implements IndicesEnum {
  raidGroups("\"raidGroups\"");
  
  private String key;
  
  private RaidGroups_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
