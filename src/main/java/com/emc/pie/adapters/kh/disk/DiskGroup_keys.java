/*
 * Lists the scalar keys a disk group may store; each constant pairs its quoted JSON name with a
 * value descriptor given to its own KeyEnumBase, and every accessor simply delegates to that
 * object.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum DiskGroup_keys implements KeyEnum {

	id("\"id\"", "@String,String"),

	;

	private KeyEnumBase keyEnumBase;

	DiskGroup_keys(String key, String values){
		keyEnumBase=new KeyEnumBase(key,values);
	}

	public String key(){
		return keyEnumBase.key();
	}

	public String[] possibleValues(){
		return keyEnumBase.possibleValues();
	}

	public OutputLineMatcher matcher(){
		return keyEnumBase.matcher();
	}

	public boolean isMultiValue(){
		return keyEnumBase.isMultiValue();
	}

}
