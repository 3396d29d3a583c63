/*
 * Lists the scalar keys Health reads, here only the quoted "value" with its type spec string. Each
 * KeyEnum method is forwarded to a KeyEnumBase built from that pair.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {
    value("\"value\"","@Long,Long");

	private KeyEnumBase keyEnumBase;
	
	/**
	 * One KeyEnumBase per constant keeps the key and the spec; every accessor below delegates to
	 * it.
	 */
	Health_keys(String key, String values) {
		keyEnumBase = new KeyEnumBase(key,values);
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
