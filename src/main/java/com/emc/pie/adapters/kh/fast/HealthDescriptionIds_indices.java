/*
 * Supplies the quoted array name "descriptionIds" as the key of its single constant, the only
 * value its key() can return.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum {
  descriptionIds("\"descriptionIds\"");
  
  private String key;
  
  private HealthDescriptionIds_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
