/*
 * Defines the one key Health reads, the quoted "value" with its spec string. The KeyEnumBase built
 * from those two strings answers every accessor, and Health passes possibleValues() to LongValue.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {
	value ("\"value\"", "@Long,Long");


	private KeyEnumBase keyEnumBase;
	Health_keys(String key, String  possibleValues){
		keyEnumBase = new KeyEnumBase(key, possibleValues);
	}
	public String key(){
		return keyEnumBase.key();
	}
	public String[] possibleValues(){
		return keyEnumBase.possibleValues();
	}
	public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}

	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
