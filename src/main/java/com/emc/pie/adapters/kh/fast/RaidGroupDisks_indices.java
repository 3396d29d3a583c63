/*
 * Supplies the quoted member name "disks" that RaidGroupDisks.indexedLine returns from its one
 * constant.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum RaidGroupDisks_indices implements IndicesEnum {
  disks("\"disks\"");
  
  private String key;
  
  private RaidGroupDisks_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
