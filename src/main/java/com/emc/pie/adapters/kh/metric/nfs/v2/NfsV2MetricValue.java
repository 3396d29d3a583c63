/*
 * Parses one JSON object into scalar fields plus a nested Values object. Scalar callbacks go
 * through onKeyValue to OutputParser.addKeyValue with the NfsV2MetricValue_keys class. The member
 * named by Values.indexedLine() is handed to the values object. Getters read the raw text and wrap
 * it, and equality uses toString, which reflects only the scalar map.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("Duplicates")
public class NfsV2MetricValue implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275366613850L;

	/**
	 * Holds the raw text of recognised scalar members, keyed by enum constant. Only onKeyValue
	 * writes to it.
	 */
	private Map<NfsV2MetricValue_keys, String> keysToValues = new HashMap<>();

	/**
	 * Created in the constructor, so getValues never returns null, even before parse.
	 */
	private Values values;

	public NfsV2MetricValue() {
		values=new Values();
	}

	/**
	 * Joins the NfsV2MetricValue_indices keys and trims the result, giving the quoted name
	 * "content". NfsV2MetricValueEntries compares member names against this text.
	 */
	public static String indexedLine() {
		String index = "";
		for(NfsV2MetricValue_indices k : NfsV2MetricValue_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	////////////////////////////////////////////////////////////////////////////
	// Accessor
	////////////////////////////////////////////////////////////////////////////

	public 
	StringValue getpath() {
		// HashMap.get gives null when no path member was parsed, and that null is passed on to
		// StringValue.
		String v = keysToValues.get(NfsV2MetricValue_keys.path);
		return new StringValue(v, NfsV2MetricValue_keys.path.possibleValues());
	}

	public 
	StringValue gettimestamp() {
		String v = keysToValues.get(NfsV2MetricValue_keys.timestamp);
		return new StringValue(v, NfsV2MetricValue_keys.timestamp.possibleValues());
	}

	public 
	LongValue getinterval() {
		String v = keysToValues.get(NfsV2MetricValue_keys.interval);
		// interval stays as raw text until this call, when it is wrapped with its Long descriptor.
		return new LongValue(v, NfsV2MetricValue_keys.interval.possibleValues());
	}

	public 
	Values getValues() {
		return values;
	}

	public 
	NfsV2MetricValue parse(String output) {
		// Returns this so that NfsV2MetricValueEntries can write new
		// NfsV2MetricValue().parse(value). A second call feeds the same map and values object.
		Json.parse(this, output);
		return this;
	}

	
	@Override
	public void onMember(String key, String value) {
		// Members whose names differ from Values.indexedLine() are ignored.
		if(key.equals(Values.indexedLine())) {
			values.parse(value);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, NfsV2MetricValue_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String key, String value, String output) {
	}

	////////////////////////////////////////////////////////////////////////////
	// Object
	////////////////////////////////////////////////////////////////////////////

	@Override
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	/**
	 * Two objects are equal when their scalar maps print the same text; the nested values object
	 * is not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return toString().equals(obj.toString());
	}
}
