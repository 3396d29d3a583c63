/*
 * Lists the scalar JSON keys of a storage resource. Each constant pairs the quoted key with a type
 * descriptor and delegates key(), possibleValues(), matcher() and isMultiValue() to a KeyEnumBase.
 * OutputParser uses the class to record parsed pairs, and the StorageResource getters pass
 * possibleValues() to their value wrappers.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum StorageResource_keys implements KeyEnum {
	/**
	 * The descriptor for type lists the same name-to-code pairs as the parseKeys in
	 * StorageResourceType.
	 */
	name("\"name\"", "@String,String"), id("\"id\"", "@String,String"), type(
			"\"type\"",
			"@{\"FileSystem\":\"1\", \"LunGroup\":\"2\", \"VmwareFs\":\"3\", \"VmwareIscsi\":\"4\", \"Lun\":\"8\"}->StorageResourceType"), sizeTotal(
					"\"sizeTotal\"", "@Long,Long"), sizeUsed("\"sizeUsed\"", "@Long,Long"), sizeAllocated(
							"\"sizeAllocated\"", "@Long,Long"), relocationPolicy("\"relocationPolicy\"",
									"@Long,Long"), metadataSize("\"metadataSize\"", "@Long,Long"), metadataSizeAllocated(
											"\"metadataSizeAllocated\"", "@Long,Long"), snapsSizeAllocated(
													"\"snapsSizeAllocated\"",
													"@Long,Long"), thinStatus("\"thinStatus\"",
															"@Long,Long"), isSnapSchedulePaused(
																	"\"isSnapSchedulePaused\"",
																	"@Boolean,Boolean"), snapsSizeTotal(
																			"\"snapsSizeTotal\"",
																			"@Long,Long"), description(
																					"\"description\"",
																					"@String,String");

	/**
	 * Built in the constructor from the key and descriptor, so all four interface methods answer
	 * from one object.
	 */
	private KeyEnumBase keyEnumBase;

	private StorageResource_keys(String key, String values) {
		keyEnumBase = new KeyEnumBase(key, values);
	}

	@Override
	public String key() {
		return keyEnumBase.key();
	}

	@Override
	public String[] possibleValues() {
		return keyEnumBase.possibleValues();
	}

	@Override
	public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}

	@Override
	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
