/*
 * Collects the samples of a metric result. parse runs Json.parse with this object as observer.
 * Each member whose key equals MetricValue.indexedLine() is parsed into a fresh MetricValue and
 * appended in arrival order. Scalar and array callbacks are ignored, so only those members
 * contribute.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MetricValueEntries implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275242491060L;

	/**
	 * Grows by one for each matching member. getMetricValueCollection returns this list itself,
	 * not a copy.
	 */
	private List<MetricValue> MetricValue_collection = new ArrayList<MetricValue>();

	/**
	 * Joins the MetricValueEntries_indices keys. With the one constant, entries, it yields the
	 * quoted name "entries".
	 */
	public static String indexedLine() {
		String index = "";
		for (MetricValueEntries_indices k : MetricValueEntries_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	// Getters

	public Iterable<MetricValue> getMetricValueCollection() {
		return MetricValue_collection;
	}

	public MetricValueEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(com.emc.pie.adapters.kh.metric.MetricValue.indexedLine())) {
			MetricValue_collection.add(new MetricValue().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	@Override
	public String toString() {
		String result = "";
		return result;
	}

	@Override
	public int hashCode() {
		// Equality and hash both derive from toString, so they stay consistent.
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
		return this.toString().equals(obj.toString());
	}

}
