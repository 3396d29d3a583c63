/*
 * Holds one metric sample parsed from JSON. parse runs Json.parse with this object as observer.
 * Scalar members land in keysToValues through onKeyValue. A member whose key equals
 * Values.indexedLine() has its own text parsed into the values field. Getters wrap the stored
 * strings in typed values, using each key's possibleValues.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DateValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MetricValue implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275243613231L;

	private Map<MetricValue_keys, String> keysToValues = new HashMap<>();
	/**
	 * Created up front, so getValues never returns null and onMember can parse into it directly. A
	 * second matching member is parsed into the same object again.
	 */
	private Values values = new Values();

	/**
	 * With the single constant content, this returns the quoted name "content"; MetricValueEntries
	 * compares member keys against this string.
	 */
	public static String indexedLine() {
		String index = "";
		for (MetricValue_indices k : MetricValue_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	// Getters
	public StringValue getpath() {
		String v = keysToValues.get(MetricValue_keys.path);
		return new StringValue(v, MetricValue_keys.path.possibleValues());
	}

	public DateValue gettimestamp() {
		String v = keysToValues.get(MetricValue_keys.timestamp);
		return new DateValue(v, MetricValue_keys.timestamp.possibleValues());
	}

	public LongValue getinterval() {
		String v = keysToValues.get(MetricValue_keys.interval);
		return new LongValue(v, MetricValue_keys.interval.possibleValues());
	}

	public Values getValues() {
		return values;
	}

	public MetricValue parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(com.emc.pie.adapters.kh.metric.Values.indexedLine())) {
			this.values.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, MetricValue_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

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

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Equality uses only keysToValues, so the values field takes no part.
		return this.toString().equals(obj.toString());
	}

}
