/*
 * Declares the only scalar key a dstspainterface stores: the quoted name "id" with the String
 * descriptor. Every KeyEnum method delegates to the KeyEnumBase built from those two strings.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum dstspainterface_keys implements KeyEnum {

	id("\"id\"", "@String,String");

	 private KeyEnumBase keyEnumBase;

	private dstspainterface_keys(String key, String values) {
	   this.keyEnumBase = new KeyEnumBase(key, values);
	}

	public String key() { return keyEnumBase.key(); }

	public String[] possibleValues() { return keyEnumBase.possibleValues(); }

	public OutputLineMatcher matcher() { return keyEnumBase.matcher(); }

	public boolean isMultiValue() { return keyEnumBase.isMultiValue(); }
}
