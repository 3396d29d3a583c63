package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * Enumeration of the key tokens
 * and the data types and possibles values for 
 * the value tokens that follow the keys.
 */
public enum health_keys   implements KeyEnum {
	/**
	 * Long-typed, so getvalue wraps it as a LongValue; a missing key gives a null string to that
	 * wrapper.
	 */
	value("\"value\"", "@Long,Long"),
	;



	private KeyEnumBase keyEnumBase;

	/**
	 * Each constant keeps its own KeyEnumBase, built when the enum loads.
	 */
	health_keys(String key, String values) {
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
