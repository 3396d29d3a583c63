/*
 * Declares a path entry's one scalar key, id, quoted and typed as String. A KeyEnumBase built from
 * both strings answers every interface method.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum paths_keys implements KeyEnum {
	/**
	 * Its String type matches the StringValue that paths.getid builds.
	 */
	id("\"id\"", "@String,String");

	private KeyEnumBase keyEnumBase;

	private paths_keys(final String key, final String values) {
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
