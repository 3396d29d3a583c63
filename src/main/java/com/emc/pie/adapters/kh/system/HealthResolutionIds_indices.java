/*
 * Holds one quoted name token, "resolutionIds" with its double quotes kept, which key() returns
 * unchanged.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthResolutionIds_indices implements IndicesEnum
{
  resolutionIds("\"resolutionIds\"")
  ;
  private String         key;

  private HealthResolutionIds_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
