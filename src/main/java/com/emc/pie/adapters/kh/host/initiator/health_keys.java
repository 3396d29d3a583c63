/*
 * Declares health's one scalar key, value, quoted and typed as Long. A KeyEnumBase built from both
 * strings answers key, possibleValues, matcher and isMultiValue.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum health_keys implements KeyEnum {
	/**
	 * Its Long type matches the LongValue that health.getvalue builds from the stored text.
	 */
	value("\"value\"", "@Long,Long");

	private KeyEnumBase keyEnumBase;

	private health_keys(final String key, final String values) {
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
