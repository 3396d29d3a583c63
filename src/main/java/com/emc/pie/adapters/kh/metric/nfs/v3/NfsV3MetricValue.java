/*
 * Parses one NFS v3 metric record. The scalar keys path, timestamp and interval land in
 * keysToValues through OutputParser. The nested member named by Values.indexedLine is handed to
 * the values object for further parsing. parse registers this instance with Json.parse, whose
 * callbacks fill both, and the getters read them afterwards. Equality and hashing rest only on the
 * scalar map, not on values.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NfsV3MetricValue implements Serializable, JsonParseObserver {

	private Map<NfsV3MetricValue_keys, String> keysToValues = new HashMap<NfsV3MetricValue_keys, String>();

	static final long serialVersionUID = 1040275393220299L;

	/**
	 * Joins the NfsV3MetricValue_indices keys. The single constant content yields content in
	 * double quotes, which is the member name NfsV3MetricValueEntries matches on.
	 */
	public static String indexedLine() {
		String index = "";
		for (NfsV3MetricValue_indices k : NfsV3MetricValue_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public StringValue getpath() {
		String v = this.keysToValues.get(NfsV3MetricValue_keys.path);
		return new StringValue(v, NfsV3MetricValue_keys.path.possibleValues());
	}

	public StringValue gettimestamp() {
		String v = this.keysToValues.get(NfsV3MetricValue_keys.timestamp);
		return new StringValue(v, NfsV3MetricValue_keys.timestamp.possibleValues());
	}

	/**
	 * Interval text is wrapped as a LongValue, unlike path and timestamp, matching the Long
	 * descriptor on its key.
	 */
	public LongValue getinterval() {
		String v = this.keysToValues.get(NfsV3MetricValue_keys.interval);
		return new LongValue(v, NfsV3MetricValue_keys.interval.possibleValues());
	}

	/**
	 * Created once with the record, so each content member parses into this same instance rather
	 * than a new one.
	 */
	private Values values = new Values();

	public Values getValues() {
		return this.values;
	}

	public NfsV3MetricValue parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {

		if (key.equals(Values.indexedLine())) {
			this.values.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {

		OutputParser.addKeyValue(this.keysToValues, NfsV3MetricValue_keys.class, key, value);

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
		return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}

}
