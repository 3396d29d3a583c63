package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * Enumeration of the key tokens
 * and the data types and possibles values for 
 * the value tokens that follow the keys.
 */
public enum HostContainer_keys   implements KeyEnum {
	/**
	 * The second argument names the value type for KeyEnumBase; type is the only Long here and is
	 * read through gettype as a LongValue.
	 */
	productName("\"productName\"", "@String,String"),

	productVersion("\"productVersion\"", "@String,String"),

	type("\"type\"", "@Long,Long"),

	id("\"id\"", "@String,String"),

	address("\"address\"", "@String,String"),

	name("\"name\"", "@String,String"),
	;



	private KeyEnumBase keyEnumBase;

	/**
	 * Each constant delegates all behaviour to its own KeyEnumBase, built once when the enum class
	 * loads.
	 */
	HostContainer_keys(String key, String values) {
		keyEnumBase = new KeyEnumBase(key, values);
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

	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
