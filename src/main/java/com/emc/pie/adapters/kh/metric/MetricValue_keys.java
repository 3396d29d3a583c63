/*
 * Names the scalar members of a metric sample (path, timestamp, interval), each with its quoted
 * JSON key and a possible-values spec. Each method forwards to the KeyEnumBase built for that
 * constant.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum MetricValue_keys implements KeyEnum {
	path("\"path\"", "@String,String"),
	timestamp("\"timestamp\"", "@Date,Date"),
	interval("\"interval\"", "@Long,Long");

	private KeyEnumBase keyEnumBase;

	private MetricValue_keys(String key, String values) {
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
