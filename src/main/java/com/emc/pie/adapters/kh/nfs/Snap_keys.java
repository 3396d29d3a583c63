/*
 * Lists the JSON keys Snap stores. Its onKeyValue passes this enum's class to
 * OutputParser.addKeyValue, and getid reads id.possibleValues(). Each constant delegates to its
 * own KeyEnumBase.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * An enumeration of a json section's key lines
 */
public enum Snap_keys implements KeyEnum {
	/**
	 * The key text keeps its double quotes, as in Snap_indices.
	 */
	id("\"id\"", "@String,String"),
	;

	private KeyEnumBase keyEnumBase;

	private Snap_keys(String key, String values) {
		this.keyEnumBase = new KeyEnumBase(key, values);
	}

	public String key() {
		return keyEnumBase.key();
	}
	
	public String[] possibleValues() {
		return keyEnumBase.possibleValues();
	}
	public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}
	
	public boolean isMultiValue(){
		return keyEnumBase.isMultiValue();
	}
}
