/*
 * Supplies the quoted JSON member name that DiskGroup.indexedLine builds from its constants' keys.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.IndicesEnum;

public enum DiskGroup_indices implements IndicesEnum {
  diskGroup("\"diskGroup\"");
  
  private String key;
  
  private DiskGroup_indices(String key) {
    this.key = key;
  }
  
  public String key() {
    return this.key;
  }
}
