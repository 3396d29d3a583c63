/*
 * Lists the JSON keys a FastCache stores, each with a value spec handed to KeyEnumBase, to which
 * every accessor delegates.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum FastCache_keys implements KeyEnum {
  name("\"name\"", "@String,String"), 
  id("\"id\"", "@String,String"), 
  numberOfDisks("\"numberOfDisks\"", "@Long,Long"), 
  sizeTotal("\"sizeTotal\"", "@Long,Long"), 
  sizeFree("\"sizeFree\"", "@Long,Long"), 
  /**
   * The spec pairs raid names with numeric strings, the same pairs RaidLevel uses as parse keys.
   * FastCache.getraidLevel calls RaidLevel.fromString rather than reading this spec, so adding a
   * level here alone does not change what getraidLevel returns.
   */
  raidLevel("\"raidLevel\"", "@{\"RAID5\":\"1\", \"RAID0\":\"2\",\"RAID1\":\"3\",\"RAID3\":\"4\",\"RAID10\":\"7\",\"RAID6\":\"10\",\"MIXED\":\"12\"}->RaidLevel"), 
  description("\"description\"", "@String,String"), 
  diskType("\"diskType\"", "@Long,Long");
  
  private KeyEnumBase keyEnumBase;
  
  private FastCache_keys(String key, String values)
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
