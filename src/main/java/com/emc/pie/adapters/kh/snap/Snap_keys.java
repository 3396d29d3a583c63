/*
 * Lists the JSON keys that Snap stores, pairing each with a type descriptor held in a KeyEnumBase,
 * and every interface method delegates to it.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Snap_keys implements KeyEnum {
	/**
	 * Each descriptor's type matches the wrapper built by Snap's getter: Long for creatorType and
	 * size, Boolean for the three is-flags, and String for the rest. When adding a key, change the
	 * enum and the getter together.
	 */
	creationTime("\"creationTime\"", "@String,String"), id("\"id\"",
			"@String,String"), isAutoDelete("\"isAutoDelete\"",
			"@Boolean,Boolean"), creatorType("\"creatorType\"",
			"@Long,Long"), isModifiable("\"isModifiable\"",
			"@Boolean,Boolean"), attachedWWN("\"attachedWWN\"",
			"@String,String"), isModified("\"isModified\"",
			"@Boolean,Boolean"), name("\"name\"", "@String,String"), size(
			"\"size\"", "@Long,Long");

	private KeyEnumBase keyEnumBase;

	private Snap_keys(String key, String values) {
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
