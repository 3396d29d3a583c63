/*
 * Defines the single scalar key of a health object, whose descriptor maps the level names to the
 * same numeric codes HealthValue parses and then names the target type; all accessors delegate to
 * KeyEnumBase. The description arrays have no constant here and are collected by Health in
 * onArrayValue instead.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Health_keys implements KeyEnum {

	value("\"value\"", "@{\"UNKNOWN\":\"0\",\"OK\":\"5\",\"OK_BUT\":\"7\",\"DEGRADED\":\"10\",\"MINOR\":\"15\",\"MAJOR\":\"20\",\"CRITICAL\":\"25\",\"NON_RECOVERABLE\":\"30\"}->HealthValue"),
	// descriptionIds is implemented as a sub-array
	// descriptions is implemented as a sub-array
	;

	private KeyEnumBase keyEnumBase;

	Health_keys(String key, String values){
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
