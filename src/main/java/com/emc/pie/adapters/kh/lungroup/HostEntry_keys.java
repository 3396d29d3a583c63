/*
 * Lists the scalar keys HostEntry reads, only the quoted "id" with its type spec string. Each
 * KeyEnum call is forwarded to a KeyEnumBase built from the pair.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum HostEntry_keys implements KeyEnum {
    id("\"id\"","@String,String");

	private KeyEnumBase keyEnumBase;
	
	/**
	 * Each constant builds its own KeyEnumBase from the key and spec; key, possibleValues, matcher
	 * and isMultiValue all delegate to it.
	 */
	HostEntry_keys(String key, String values) {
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
