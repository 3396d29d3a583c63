/*
 * Names the single scalar key a Health keeps, the quoted "value" with the spec "@Long,Long". Every
 * accessor forwards to the KeyEnumBase that the constructor builds from the key and spec strings.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {
  value("\"value\"", "@Long,Long");
  private KeyEnumBase keyEnumBase;
  
  private Health_keys(String key, String values)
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
