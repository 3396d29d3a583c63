/*
 * Collects the list of caches from a top-level JSON text: each member whose key equals
 * FastCache.indexedLine is handed to a new FastCache and parsed there, and everything else is
 * ignored. No scalar values are stored.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FastCacheEntries implements Serializable, JsonParseObserver {
  static final long serialVersionUID = 1040275146767673L;
  
  private List<FastCache> FastCache_collection = new ArrayList<>();
  
  public FastCacheEntries() {}
  
  /**
   * With its single constant this yields the quoted name "entries".
   */
  public static String indexedLine() {
    String index = "";
    for (FastCacheEntries_indices k : FastCacheEntries_indices.values()) {
      index += k.key();
    }
    return index.trim();
  }
  
  public Iterable<FastCache> getFastCacheCollection()
  {
    return this.FastCache_collection;
  }
  
  public FastCacheEntries parse(String output) {
    Json.parse(this, output);
    return this;
  }
  
  public void onMember(String key, String output)
  {
    // The key compared is the quoted "content" name from FastCache_indices.
    if (key.equals(FastCache.indexedLine())) {
      this.FastCache_collection.add(new FastCache().parse(output));
    }
  }
  
  public void onKeyValue(String key, String value, String output)
  {}
  
  public void onArrayValue(String arrayKey, String value, String output)
  {}
  
  /**
   * This is always empty, so any two FastCacheEntries are equal and share one hash code regardless
   * of their caches.
   */
  public String toString()
  {
    String result = "";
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
