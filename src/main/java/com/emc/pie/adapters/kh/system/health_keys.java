/*
 * Declares the one scalar field of a health object, the quoted name "value" with descriptor
 * "@Long,Long". A KeyEnumBase built from both supplies the key, possible values, line matcher and
 * multi-value flag.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum health_keys implements KeyEnum
{
  value("\"value\"", "@Long,Long")
  ;
  private KeyEnumBase keyEnumBase;

  private health_keys(String key, String values)
  {
    this.keyEnumBase = new KeyEnumBase(key, values);
  }

  public String key() {
    return this.keyEnumBase.key();
  }
  public String[] possibleValues() {
    return this.keyEnumBase.possibleValues();
  }
  public OutputLineMatcher matcher() {
    return this.keyEnumBase.matcher();
  }
  public boolean isMultiValue() {
    return this.keyEnumBase.isMultiValue();
  }
}
