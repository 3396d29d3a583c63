package com.emc.pie.adapters.kh.pool;

/**
 * StorageTierType provides a public enums StorageTierType with the text: "StorageTier Type "
 * 		,Capacity("Capacity",
"30"),
ExtremePerformance("Extreme_Performance",
"10"),
Performance("Performance",
"20"), NotFound("NotFound",
"Not Found")

 *
 */
public enum StorageTierType {
	
		/**
		 * The codes in the Tiers_keys tierType string are 10, 20 and 30; the names there, such as
		 * "Extreme_Performance", are the key() values.
		 */
		Capacity			("Capacity",	"30"),
		ExtremePerformance	("Extreme_Performance",	"10"),
		Performance			("Performance",	"20"),
		NotFound			("NotFound",	"Not Found");
		
private String key;
private String parseKey;

StorageTierType(String key, String parseKey) {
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
 * null and unmatched input both give NotFound, and matching covers the whole string, so "300" does
 * not match "30".
 */
public static StorageTierType fromString(String v) {
if (v == null) {
return NotFound;
}
for (StorageTierType k : StorageTierType.values()) {
if (v.matches(k.parseKey)) {
return k;
			}
		}
		
		return NotFound;
	}

}
