/*
 * Defines the one key a disk entry keeps, the quoted "id" with spec "@String,String". key,
 * possibleValues, matcher and isMultiValue all forward to the KeyEnumBase built from these two
 * strings in the constructor.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum RaidGroupDisks_keys implements KeyEnum {
  id("\"id\"", "@String,String");
  
  private KeyEnumBase keyEnumBase;
  
  private RaidGroupDisks_keys(String key, String values)
  {
    this.keyEnumBase = new KeyEnumBase(key, values);
  }
  
  public String key()
  {
    return this.keyEnumBase.key();
  }
  
  public String[] possibleValues()
  {
    return this.keyEnumBase.possibleValues();
  }
  
  public OutputLineMatcher matcher()
  {
    return this.keyEnumBase.matcher();
  }
  
  public boolean isMultiValue()
  {
    return this.keyEnumBase.isMultiValue();
  }
}
