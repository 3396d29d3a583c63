/*
 * Names the three flat keys of an Smb1MetricValue, each written with its quotes and paired with a
 * possible-values string: path and timestamp as String, interval as Long. All four interface
 * methods delegate to a KeyEnumBase built once per constant from those two strings.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Smb1MetricValue_keys implements KeyEnum {
	path("\"path\"", "@String,String"),
	/**
	 * The key text is matched as written; changing it changes which input field
	 * fills timestamp.
	 */
	timestamp("\"timestamp\"", "@String,String"),
	interval("\"interval\"", "@Long,Long");

	private KeyEnumBase keyEnumBase;

	Smb1MetricValue_keys(String key, String values) {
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
