/*
 * Defines the keys spa and spb, written without JSON quotes, each with the type descriptor
 * "@Double". Every KeyEnum call forwards to the KeyEnumBase built in the constructor.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Values_keys implements KeyEnum{

	spa("spa", "@Double"),
	spb("spb", "@Double");

	private Values_keys(String k, String v) {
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
