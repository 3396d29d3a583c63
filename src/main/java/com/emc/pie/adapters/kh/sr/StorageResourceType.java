/*
 * Names the storage resource kinds. Each constant carries a display key and a parseKey, and the
 * raw numeric code in the JSON is checked against each parseKey as a regular expression. NotFound
 * covers null and unmatched input.
 */
package com.emc.pie.adapters.kh.sr;

public enum StorageResourceType {
	VmwareIscsi("VmwareIscsi", "4"), VmwareFs("VmwareFs", "3"), FileSystem("FileSystem", "1"), LunGroup(
			"LunGroup", "2"), Lun("Lun", "8"), NotFound("NotFound", "Not Found");

	StorageResourceType(String key, String parseKey) {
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
	 * v.matches needs the whole string to match, so "8" yields Lun and "10" matches no code and
	 * yields NotFound; constants are tried in declaration order.
	 */
	public static StorageResourceType fromString(String v) {
		if (v == null)
			return NotFound;
		for (StorageResourceType k : StorageResourceType.values()) {
			if (v.matches(k.parseKey)) {
				return k;
			}
		}
		return NotFound;
	}

	private String key;
	private String parseKey;
}
