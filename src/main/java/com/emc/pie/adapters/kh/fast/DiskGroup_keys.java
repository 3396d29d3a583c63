/*
 * Lists the JSON keys a DiskGroup keeps, one constant per key, each pairing the quoted key name
 * with a value spec; every accessor delegates to the KeyEnumBase built from those two strings.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum DiskGroup_keys implements KeyEnum {
  id("\"id\"", "@String,String");
  private KeyEnumBase keyEnumBase;
  
  private DiskGroup_keys(String key, String values)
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
