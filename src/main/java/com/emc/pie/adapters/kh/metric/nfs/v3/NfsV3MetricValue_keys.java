/*
 * Declares the three scalar keys NfsV3MetricValue stores, each quoted and paired with a type
 * descriptor: path and timestamp as String, interval as Long. Every KeyEnum method delegates to
 * the KeyEnumBase built in the constructor.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum NfsV3MetricValue_keys implements KeyEnum {

	/**
	 * The timestamp key text is the plain quoted name, like the other keys.
	 */
	path("\"path\"", "@String,String"), timestamp("\"timestamp\"", "@String,String"), interval("\"interval\"",
			"@Long,Long");

	private KeyEnumBase keyEnumBase = null;

	NfsV3MetricValue_keys(String key, String values) {
		this.keyEnumBase = new KeyEnumBase(key, values);
	}

	public String key() {
		return this.keyEnumBase.key();
	}

	public String[] possibleValues() {
		return this.keyEnumBase.possibleValues();
	}

	public OutputLineMatcher matcher() {
		return this.keyEnumBase.matcher();
	}

	public boolean isMultiValue() {
		return this.keyEnumBase.isMultiValue();
	}

}
