/*
 * Supplies the quoted name "content" that System.indexedLine() returns and SystemEntries matches
 * members against.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum System_indices implements IndicesEnum
{
  content("\"content\"")
  ;
  private String         key;

  private System_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
