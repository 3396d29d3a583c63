/*
 * Holds the quoted name "operationalStatus" with a capital S, which key() returns unchanged as its
 * key.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.IndicesEnum;

public enum operationalstatus_indices implements IndicesEnum
{
  operationalStatus("\"operationalStatus\"")
  ;
  private String         key;

  private operationalstatus_indices(String key)
  {
    this.key = key;
  }

  public String key()
  {
    return this.key;
  }
}
