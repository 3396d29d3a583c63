/*
 * Names the one member read from a messages entry, the quoted "en-US" string, and delegates every
 * KeyEnum method to the KeyEnumBase built from it.
 */
package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/* 
 * Keys of model messages that need to be matched against the Json response
 */
public enum messages_keys implements KeyEnum {
	/**
	 * The hyphenated JSON name lives only in the quoted pattern, because a Java identifier can't
	 * hold a hyphen.
	 */
	enUS("\"en-US\"", "@String,String"),
	;

	private KeyEnumBase keyEnumBase;

	messages_keys(String pattern, String values) {
		keyEnumBase = new KeyEnumBase(pattern, values);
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
