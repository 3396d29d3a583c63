/*
 * Maps raw tier codes from the JSON to tier constants and falls back to NotFound.
 */
package com.emc.pie.adapters.kh.tier;

public enum StorageTierType {
	Capacity("Capacity","30"),
	ExtremePerformance("Extreme_Performance","10"),
	Performance("Performance","20"),
	NotFound("NotFound","Not Found");
	
	private String key;
	private String parseKey;

	private StorageTierType(String key, String parseKey) {
		this.key = key;
		this.parseKey = parseKey;
	}

	public String key() {
		return key;
	}
	
	public String parseKey (){
		return parseKey;
	}

	/**
	 * Tests the constants in declaration order, treating each parseKey as a regex over the whole
	 * string: "20" matches Performance, while "25" matches none and yields NotFound.
	 */
	public static StorageTierType fromString(String v) {
		if (v == null)
			return NotFound;
		for (StorageTierType k : StorageTierType.values()) {
			if (v.matches(k.parseKey))
				return k;
		}
		return NotFound;
	}
}
