/*
 * Defines the quoted member name "entries" that FastCacheEntries.indexedLine returns, since it is
 * the only constant.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum FastCacheEntries_indices implements IndicesEnum {
  entries("\"entries\"");
  
  private String key;
  
  private FastCacheEntries_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
