/*
 * Supplies the quoted array name "operationalStatus" as the key of its single constant, returned
 * by key().
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum {
  operationalStatus("\"operationalStatus\"");
  
  private String key;
  
  private OperationalStatus_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
