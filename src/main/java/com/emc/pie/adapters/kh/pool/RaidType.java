package com.emc.pie.adapters.kh.pool;

/**
 * RaidType provides a public enums RaidType with the text: "Raid Level"
 * 		,MIXED("MIXED",
12),
RAID1("RAID1",
3),
RAID5("RAID5",
1),
RAID10("RAID10",
7),
RAID0("RAID0",
2),
RAID3("RAID3",
4),
NONE("NONE",
0),
RAID6("RAID6",
10), NotFound("NotFound",
"Not Found")

 *
 */
public enum RaidType {
	
		/**
		 * Declaration order counts: fromString returns the first constant whose parseKey matches,
		 * and "12" would otherwise be tried after shorter codes.
		 */
		MIXED ("MIXED", "12"),
		RAID1 ("RAID1", "3"),
		RAID5 ("RAID5", "1"),
		RAID10 ("RAID10", "7"),
		RAID0 ("RAID0", "2"),
		RAID3 ("RAID3", "4"),
		NONE ("NONE", "0"),
		RAID6 ("RAID6", "10"),
		NotFound("NotFound", "Not Found");
		
private String key;
private String parseKey;

RaidType(String key, String parseKey) {
this.key = key;
this.parseKey = parseKey;
}

public String key() {
return key;
}

public String parseKey() {
return parseKey;
}

/**
 * A null input gives NotFound. The input must match the whole parseKey as a regular expression, so
 * "1" matches RAID5 only and does not match RAID6's "10".
 */
public static RaidType fromString(String v) {
if (v == null) {
return NotFound;
}
for (RaidType k : RaidType.values()) {
// String.matches compiles parseKey as a pattern; a key containing regex metacharacters would
// change what it accepts.
if (v.matches(k.parseKey)) {
return k;
			}
		}
		
		return NotFound;
	}

}
