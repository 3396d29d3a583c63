/*
 * Gathers the System objects found in a parsed document. Json.parse calls back into this instance,
 * and each nested member whose key equals System.indexedLine(), the quoted name "content", becomes
 * a new System parsed from that member's text and appended in arrival order. Scalar values and
 * array elements are ignored.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemEntries
  implements Serializable, JsonParseObserver
{
  static final long serialVersionUID = 1040274811960199L;

  private List<System> System_collection = new ArrayList();

  /**
   * Joins SystemEntries_indices keys and trims, yielding "\"entries\"".
   */
  public static String indexedLine()
  {
    String index = "";
    for (SystemEntries_indices k : SystemEntries_indices.values()) {
      index = index + k.key();
    }
    return index.trim();
  }

  public Iterable<System> getSystemCollection()
  {
    return this.System_collection;
  }

  public SystemEntries parse(String output)
  {
    Json.parse(this, output);
    return this;
  }

  public void onMember(String key, String output) {
    // Each match builds a fresh System, so repeated members become separate list entries.
    if (key.equals(System.indexedLine()))
      this.System_collection.add(new System().parse(output));
  }

  public void onKeyValue(String key, String value, String output)
  {
  }

  public void onArrayValue(String arrayKey, String value, String output)
  {
  }

  public String toString()
  {
    String result = "";

    // Always empty, so any two SystemEntries compare equal and share one hash code whatever they
    // hold.
    return result;
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass()) {
      return false;
    }
    return toString().equals(obj.toString());
  }
}
