/*
 * Lists the scalar fields a System reads, each pairing a quoted name token with a value descriptor
 * such as "@String,String" or "@Boolean,Boolean". Each constant hands both strings to its own
 * KeyEnumBase. That object supplies the key, the possible values that System's getters pass into
 * StringValue and BooleanValue, a line matcher and the multi-value flag.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum System_keys implements KeyEnum
{
  name("\"name\"", "@String,String"),

  id("\"id\"", "@String,String"),

  isAutoFailbackEnabled("\"isAutoFailbackEnabled\"", "@Boolean,Boolean"),

  platform("\"platform\"", "@String,String"),

  model("\"model\"", "@String,String"),

  macAddress("\"macAddress\"", "@String,String"),

  internalModel("\"internalModel\"", "@String,String"),

  isDefaultAdminPassword("\"isDefaultAdminPassword\"", "@Boolean,Boolean"),

  isEULAAccepted("\"isEULAAccepted\"", "@Boolean,Boolean"),

  isUpgradeComplete("\"isUpgradeComplete\"", "@Boolean,Boolean"),

  serialNumber("\"serialNumber\"", "@String,String")
  ;
  private KeyEnumBase keyEnumBase;

  private System_keys(String key, String values)
  {
    // Built once per constant when the enum initialises; a new field here becomes readable only
    // through a matching getter in System.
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
