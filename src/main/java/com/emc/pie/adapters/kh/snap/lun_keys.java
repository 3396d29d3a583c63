/*
 * Declares id, the only key lun stores, typed as a String. Every KeyEnum method is forwarded to
 * the KeyEnumBase built in the constructor.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum lun_keys implements KeyEnum {
	id("\"id\"", "@String,String");

	private KeyEnumBase keyEnumBase;

	private lun_keys(String key, String values) {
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
