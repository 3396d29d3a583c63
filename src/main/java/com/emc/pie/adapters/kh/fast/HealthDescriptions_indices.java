/*
 * Supplies the quoted array name "descriptions" as the key of its single constant, returned by
 * key().
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum {
  descriptions("\"descriptions\"");
  
  private String key;
  
  private HealthDescriptions_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
