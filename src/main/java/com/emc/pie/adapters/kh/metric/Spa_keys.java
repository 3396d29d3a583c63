/*
 * Key description used by Spa: its single constant pairs "@DynamicKey" with "@Double,Double", and
 * every accessor forwards to a KeyEnumBase built from those two strings. Spa passes
 * possibleValues() when it builds each DoubleValue.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spa_keys implements KeyEnum {
	DynamicKey("@DynamicKey", "@Double,Double");

	private KeyEnumBase keyEnumBase;

	private Spa_keys(String key, String values) {
		this.keyEnumBase = new KeyEnumBase(key, values);
	}

	@Override public String key() {
		return keyEnumBase.key();
	}
	@Override public String[] possibleValues() {
		return keyEnumBase.possibleValues();
	}
	@Override public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}
	@Override public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
