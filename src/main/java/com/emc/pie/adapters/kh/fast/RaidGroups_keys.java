/*
 * Lists the two scalar keys a raid group keeps, raidModulus and raidLevel, both with spec
 * "@Long,Long". Every accessor forwards to the KeyEnumBase that each constant builds from its
 * quoted key and spec.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum RaidGroups_keys implements KeyEnum {
  raidModulus("\"raidModulus\"", "@Long,Long"), 
  raidLevel("\"raidLevel\"", "@Long,Long");
  
  private KeyEnumBase keyEnumBase;
  
  private RaidGroups_keys(String key, String values)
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
