/*
 * Defines the one key CurrentSp reads, the quoted "id" with its value spec string. Every accessor
 * delegates to the KeyEnumBase built from those two strings.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum CurrentSp_keys implements KeyEnum {
	id ("\"id\"", "@String,String");


	private KeyEnumBase keyEnumBase;
	CurrentSp_keys(String key, String  possibleValues){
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
