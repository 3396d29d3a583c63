/*
 * Holds one quoted name token, "descriptions" with its double quotes kept, which key() returns
 * unchanged.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum
{
  descriptions("\"descriptions\"")
  ;
  private String         key;

  private HealthDescriptions_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
