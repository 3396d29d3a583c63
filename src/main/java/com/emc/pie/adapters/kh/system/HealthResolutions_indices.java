/*
 * Holds one quoted name token, "resolutions" with its double quotes kept, which key() returns
 * unchanged.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthResolutions_indices implements IndicesEnum
{
  resolutions("\"resolutions\"")
  ;
  private String         key;

  private HealthResolutions_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
