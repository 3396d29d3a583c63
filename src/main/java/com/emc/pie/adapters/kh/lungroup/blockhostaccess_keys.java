/*
 * Lists the scalar keys blockhostaccess reads, only the quoted "accessMask" with a type spec
 * string. Each KeyEnum method is forwarded to a KeyEnumBase built from that pair.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum blockhostaccess_keys implements KeyEnum {
    accessMask("\"accessMask\"","@Long,Long");

	private KeyEnumBase keyEnumBase;
	
	/**
	 * One KeyEnumBase per constant holds the key and spec; every accessor here returns its answer.
	 */
	blockhostaccess_keys(String key, String values) {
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
