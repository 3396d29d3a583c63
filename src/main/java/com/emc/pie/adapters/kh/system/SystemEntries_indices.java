/*
 * Holds the quoted name "entries", which SystemEntries.indexedLine() joins and trims into its
 * result.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum SystemEntries_indices implements IndicesEnum
{
  entries("\"entries\"")
  ;
  private String         key;

  private SystemEntries_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
