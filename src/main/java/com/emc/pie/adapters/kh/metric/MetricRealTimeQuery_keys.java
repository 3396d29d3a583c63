/*
 * Names the scalar members a real-time query may carry, each with its quoted JSON key and a
 * possible-values spec. Every method forwards to the KeyEnumBase built for that constant, so
 * matching and multi-value handling are decided there.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum MetricRealTimeQuery_keys implements KeyEnum {
	id("\"id\"", "@String,String"),
	interval("\"interval\"", "Integer,@Integer"),
	maximumSamples("\"maximumSamples\"", "@Short,Short"),
	expiration("\"expiration\"", "@Date,Date");

	private KeyEnumBase keyEnumBase;

	private MetricRealTimeQuery_keys(String key, String values) {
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
