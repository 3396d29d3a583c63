/*
 * Lists the scalar JSON keys a HostInitiator stores. Each constant pairs a quoted name with a
 * value-type string. A KeyEnumBase built from both answers every interface method, so the
 * constants hold no logic of their own.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum HostInitiator_keys implements KeyEnum {
	/**
	 * The type word in the second string matches the wrapper the getter builds. For example, type
	 * is declared with Long and gettype returns a LongValue.
	 */
	initiatorId("\"initiatorId\"", "@String,String"),
	type("\"type\"", "@Long,Long"),
	iscsiType("\"iscsiType\"", "@Long,Long"),
	isBound("\"isBound\"", "@Boolean,Boolean"),
	nodeWWN("\"nodeWWN\"", "@String,String"),
	portWWN("\"portWWN\"", "@String,String"),
	isChapSecretEnabled("\"isChapSecretEnabled\"", "@Boolean,Boolean"),
	isIgnored("\"isIgnored\"", "@Boolean,Boolean"),
	id("\"id\"", "@String,String");

	private KeyEnumBase keyEnumBase;

	private HostInitiator_keys(final String key, final String values) {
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
