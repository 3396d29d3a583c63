/*
 * Defines a single key constant whose key text is "@DynamicKey" and whose type descriptor is
 * "@Double,Double". Every KeyEnum method forwards to the KeyEnumBase that the constructor builds
 * from that pair.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spb_keys implements KeyEnum {

	DynamicKey("@DynamicKey", "@Double,Double");

	private Spb_keys(String k, String v) {
		keyEnumBase = new KeyEnumBase(k, v);
	}

	private KeyEnumBase keyEnumBase;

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
		return keyEnumBase.matcher();    }

	@Override
	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
