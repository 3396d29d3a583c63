/*
 * Maps disk operational status codes to named constants, with each constant keeping a readable
 * name and the code string that identifies it. fromString is the only lookup: it walks the
 * constants in declaration order and returns the first whose parseKey, used as a regular
 * expression, matches the whole input. A null input or an input that matches no constant yields
 * NotFound.
 */
package com.emc.pie.adapters.kh.disk;

public enum OperationalStatusType {
/**
 * Only the second argument takes part in lookup, so fromString("2") returns OK but
 * fromString("OK") returns NotFound.
 */
LOSTCOMMUNICATION("LOST_COMMUNICATION", "13"), DEGRADED("DEGRADED", "3"), BOUNDASSIGNED("BOUND_ASSIGNED", "32787"), 
HOTSPAREACTIVE("HOT_SPARE_ACTIVE", "32790"), EXPANDING("EXPANDING", "32780"), PROBATIONINPROGRESS("PROBATION_IN_PROGRESS", "32784"),
ZEROING("ZEROING", "32782"), POWERMODE("POWER_MODE", "18"), POWERINGUP("POWERING_UP", "32776"), EXPANSIONDISK("EXPANSION_DISK", "32785"),
INSERVICE("IN_SERVICE", "11"), FAULTED("FAULTED", "32771"), NOTSYMMETRIC("NOT_SYMMETRIC", "32774"), PREDICTIVEFAILURE("PREDICTIVE_FAILURE", "5"),
COMPLETED("COMPLETED", "17"), NOCONTACT("NO_CONTACT", "12"), FOREIGN("FOREIGN", "32772"), STOPPED("STOPPED", "10"), EQUALIZING("EQUALIZING", "32781"),
BOUNDASSIGNEDENABLED("BOUND_ASSIGNED_ENABLED", "32788"), EXCEEDEDMAXIMUMFAULT("EXCEEDED_MAXIMUM_FAULT", "32791"), ERROR("ERROR", "6"), OK("OK", "2"),
STOPPING("STOPPING", "9"), NEEDFORMAT("NEED_FORMAT", "32775"), DORMANT("DORMANT", "15"), REMOVED("REMOVED", "32768"), FORMATTING("FORMATTING", "32777"),
STARTING("STARTING", "8"), UNSUPPORTED("UNSUPPORTED", "32773"), NONRECOVERABLEERROR("NON_RECOVERABLE_ERROR", "7"), BOUNDUNASSIGNED("BOUND_UNASSIGNED", "32786"),
SEDREGIONLOCKED("SED_REGION_LOCKED", "33026"), PROACTIVECOPYING("PROACTIVE_COPYING", "32783"), BOUNDASHOTSPARE("BOUND_AS_HOT_SPARE", "32789"), OTHER("OTHER", "1"),
SELFENCRYPTINGDISK("SELF_ENCRYPTING_DISK", "33024"), SEDSECUREARRAY("SED_SECURE_ARRAY", "33027"),UNKNOWN("UNKNOWN", "0"), ABORTED("ABORTED", "14"), 
SEDLOCKINGENABLED("SED_LOCKING_ENABLED", "33025"), EXPECTED("EXPECTED", "32769"), BINDING("BINDING", "32778"), STRESSED("STRESSED", "4"),
SUPPORTINGENTITYINERROR("SUPPORTING_ENTITY_IN_ERROR", "16"), OFFLINE("OFFLINE", "32770"), REBUILDING("REBUILDING", "32779"),
/**
 * NotFound is the fallback for fromString; its pattern matches only the literal text "Not Found".
 */
NotFound("NotFound", "Not Found");

	private String key;
	/**
	 * Used as a regex by String.matches, which must match the entire input, so fromString(" 2")
	 * with a leading space returns NotFound.
	 */
	private String parseKey;

	private OperationalStatusType(String key, String parseKey) {
		this.key = key;
		this.parseKey = parseKey;
	}

	public String key() {
		return this.key;
	}

	public String parseKey() {
		return this.parseKey;
	}

	public static OperationalStatusType fromString(String v) {
		if (v == null)
			return NotFound;
		// values() yields constants in declaration order, so if two patterns could match the same
		// input, the earlier one wins.
		for (OperationalStatusType k : values()) {
			if (v.matches(k.parseKey))
				return k;
		}
		return NotFound;
	}

}
