/*
 * Maps health codes to named levels: fromString tests the raw string against each constant's
 * parseKey as a whole-string regex, in declaration order, and returns the first hit, or NotFound
 * for null or no match. For example, "25" gives CRITICAL, while "05" and "OK" give NotFound.
 */
package com.emc.pie.adapters.kh.disk;

public enum HealthValue {
	MAJOR("MAJOR","20"),
	NONRECOVERABLE("NON_RECOVERABLE","30"),
	OKBUT("OK_BUT","7"),
	DEGRADED("DEGRADED","10"),
	MINOR("MINOR","15"),
	UNKNOWN("UNKNOWN","0"),
	OK("OK","5"),
	CRITICAL("CRITICAL","25"),
	NotFound("NotFound", "Not Found");
	private String key;
	private String parseKey;
	
	private HealthValue(String key, String parseKey){
		this.key=key;
		this.parseKey=parseKey;
	}
	
	public String key(){
		return key;
	}
	
	public String parseKey(){
		return parseKey;
	}
	
	public static HealthValue fromString(String v){
		if (v==null) return HealthValue.NotFound;
		for (HealthValue k : HealthValue.values()) {
	        if (v.matches(k.parseKey)) {
	            return k;
	        }
	    }
		return HealthValue.NotFound;
	}
}
