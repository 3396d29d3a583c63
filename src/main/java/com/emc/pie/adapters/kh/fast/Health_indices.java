/*
 * Supplies the quoted member name "health" that Health.indexedLine returns and RaidGroups matches.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum {
  health("\"health\"");
  
  private String key;
  
  private Health_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
