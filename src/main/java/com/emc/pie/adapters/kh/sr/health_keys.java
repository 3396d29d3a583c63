/*
 * Lists the one scalar key of a health object, the numeric value. Every interface method delegates
 * to a KeyEnumBase built from the key and its descriptor.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum health_keys implements KeyEnum {
	value("\"value\"", "@Long,Long");

	private KeyEnumBase keyEnumBase;

	private health_keys(String key, String values) {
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
