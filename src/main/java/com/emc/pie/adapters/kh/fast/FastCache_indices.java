/*
 * Gives the quoted name "content" that FastCacheEntries compares member keys against to find each
 * cache.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum FastCache_indices implements IndicesEnum {
  content("\"content\"");
  
  private String key;
  
  private FastCache_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
