/*
 * Holds one real-time query read from JSON. parse hands the text to Json.parse with this object as
 * observer, and the parser then drives the callbacks. Scalar members go through onKeyValue into
 * keysToValues, keyed by MetricRealTimeQuery_keys. Array items under the paths key are collected
 * in paths_collection. The getters then wrap the stored strings in typed values, each built with
 * that key's possibleValues.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DateValue;
import com.emc.pie.polyglot.value.IntegerValue;
import com.emc.pie.polyglot.value.ShortValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricRealTimeQuery implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275254320490L;

	/**
	 * Holds the raw string for each known key. A key missing from the input has no entry, so its
	 * getter passes null from the map to the value wrapper.
	 */
	private Map<MetricRealTimeQuery_keys, String> keysToValues = new HashMap<>();
	private List<String> paths_collection = new ArrayList<String>();

	/**
	 * Joins the key of every MetricRealTimeQuery_indices constant and trims the result. With the
	 * single constant content, it returns the quoted text "content".
	 */
	public static String indexedLine() {
		String index = "";
		for (MetricRealTimeQuery_indices k : MetricRealTimeQuery_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public MetricRealTimeQuery parse(String output) {
		Json.parse(this, output);
		return this;
	}

	/**
	 * Nested members are not descended into; only key values and array values are recorded.
	 */
	@Override
	public void onMember(String key, String output) {
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, MetricRealTimeQuery_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// Items under any other array key are dropped. Matching items are kept in input order,
		// duplicates included.
		if (arrayKey.equals(paths.indexedLine())) {
			paths_collection.add(String.valueOf(value));
		}
	}

	// Getters
	public StringValue getid() {
		String v = keysToValues.get(MetricRealTimeQuery_keys.id);
		return new StringValue(v, MetricRealTimeQuery_keys.id.possibleValues());
	}

	public Iterable<String> getpathsCollection() {
		return paths_collection;
	}

	public IntegerValue getinterval() {
		String v = keysToValues.get(MetricRealTimeQuery_keys.interval);
		return new IntegerValue(v, MetricRealTimeQuery_keys.interval.possibleValues());
	}

	public ShortValue getmaximumSamples() {
		String v = keysToValues.get(MetricRealTimeQuery_keys.maximumSamples);
		return new ShortValue(v, MetricRealTimeQuery_keys.maximumSamples.possibleValues());
	}

	public DateValue getexpiration() {
		String v = keysToValues.get(MetricRealTimeQuery_keys.expiration);
		return new DateValue(v, MetricRealTimeQuery_keys.expiration.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		// Derived from toString so that it agrees with equals.
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Compares only the keysToValues text, so paths_collection plays no part in equality.
		return this.toString().equals(obj.toString());
	}

}
