/*
 * Holds one quoted name token, "descriptionIds" with its double quotes kept, which key() returns
 * unchanged.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum
{
  descriptionIds("\"descriptionIds\"")
  ;
  private String         key;

  private HealthDescriptionIds_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
