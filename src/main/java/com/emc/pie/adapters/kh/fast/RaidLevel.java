/*
 * Maps raw raid-level strings to named constants by a full regex match against each parseKey, with
 * NotFound as the fallback.
 */
package com.emc.pie.adapters.kh.fast;

public enum RaidLevel {
  MIXED("MIXED", "12"), 
  RAID1("RAID1", "3"), 
  RAID5("RAID5", "1"), 
  RAID10("RAID10", "7"), 
  RAID0("RAID0", "2"), 
  RAID3("RAID3", "4"), 
  RAID6("RAID6", "10"), 
  NotFound("NotFound", "Not Found"); 
  
  private String key;
  private String parseKey;
  
  private RaidLevel(String key, String parseKey) {
    this.key = key;
    this.parseKey = parseKey;
  }
  
  public String key() {
    return this.key;
  }
  
  public String parseKey() {
    return this.parseKey;
  }
  
  /**
   * matches needs the whole string to match, so "1" gives RAID5 but "12" gives MIXED; null or an
   * unlisted value such as "99" gives NotFound.
   */
  public static RaidLevel fromString(String v) {
    if (v == null) {
      return NotFound;
    }
    for (RaidLevel k : values()) {
      if (v.matches(k.parseKey)) {
        return k;
      }
    }
    return NotFound;
  }
}
