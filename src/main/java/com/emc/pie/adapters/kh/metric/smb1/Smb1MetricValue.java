/*
 * Fills one record from JSON. Flat members go into a map that the getters return as path,
 * timestamp and interval. The member whose key equals Values.indexedLine() is handed to a single
 * Values object. Json.parse drives both through the observer callbacks, so parse must run before
 * the getters return stored data.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Smb1MetricValue implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275297605264L;

	private Map<Smb1MetricValue_keys, String> keysToValues = new HashMap<Smb1MetricValue_keys, String>();
	/**
	 * There is one Values instance for the life of this object, and every matching member is
	 * parsed into it rather than into a new one.
	 */
	private Values values = new Values();

	/**
	 * With the single constant content, this returns content wrapped in double quotes. That is the
	 * exact key Smb1MetricValueEntries compares member keys against.
	 */
	public static String indexedLine() {
		String index = "";
		for (Smb1MetricValue_indices k : Smb1MetricValue_indices.values()) {
			index = index + k.key();
		}
		return index.trim();
	}

	public StringValue getpath() {
		String v = keysToValues.get(Smb1MetricValue_keys.path);
		return new StringValue(v, Smb1MetricValue_keys.path.possibleValues());
	}

	public StringValue gettimestamp() {
		String v = keysToValues.get(Smb1MetricValue_keys.timestamp);
		return new StringValue(v, Smb1MetricValue_keys.timestamp.possibleValues());
	}

	public LongValue getinterval() {
		String v = keysToValues.get(Smb1MetricValue_keys.interval);
		return new LongValue(v, Smb1MetricValue_keys.interval.possibleValues());
	}

	public Values getValues() {
		return values;
	}

	public Smb1MetricValue parse(String output) {
		Json.parse(this, output);
		return this;
	}

	public void onMember(String key, String output) {
		if (key.equals(Values.indexedLine())){
			values.parse(output);
		}
	}

	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, Smb1MetricValue_keys.class, key, value);
	}

	public void onArrayValue(String arrayKey, String value, String output) {

	}

	/**
	 * Only the map is printed, so values takes no part in toString, hashCode or equals.
	 */
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}
	public int hashCode() {
		return toString().hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		return toString().equals(obj.toString());
	}

}
