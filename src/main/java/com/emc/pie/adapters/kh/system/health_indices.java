/*
 * Supplies the quoted name "health" that health.indexedLine() returns and System matches members
 * against.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum health_indices implements IndicesEnum
{
  health("\"health\"")
  ;
  private String         key;

  private health_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
