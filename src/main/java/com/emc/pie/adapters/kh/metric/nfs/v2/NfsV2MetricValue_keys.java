/*
 * Maps the scalar members path, timestamp and interval of an NfsV2MetricValue to type descriptors.
 * KeyEnumBase turns each descriptor into the possibleValues that the getters pass to their value
 * wrappers.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * Each key includes its JSON quotes.
 */
public enum NfsV2MetricValue_keys implements KeyEnum{

	path("\"path\"", "@String,String"),
	timestamp("\"timestamp\"", "@String,String"),
	/**
	 * Only interval carries the Long descriptor, which matches the LongValue returned by
	 * getinterval; path and timestamp are read as StringValue.
	 */
	interval("\"interval\"", "@Long,Long");

	private NfsV2MetricValue_keys(String k, String v) {
		keyEnumBase = new KeyEnumBase(k, v);
	}

	private KeyEnumBase keyEnumBase;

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
		return keyEnumBase.matcher();    }

	@Override
	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
