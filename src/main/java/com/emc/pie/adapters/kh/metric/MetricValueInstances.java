/*
 * Parses a MetricValue collection response into MetricValueEntries, adding one for each matching
 * member as Json.parse calls this object's onMember.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a MetricValue collection response: one MetricValueEntries for each object of "entries".
 */
public class MetricValueInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1532418854210086L;

	/**
	 * Starts empty and is never cleared, so a response with no matching member yields an empty
	 * list and a reused instance keeps adding up entries.
	 */
	private List<MetricValueEntries> MetricValueEntries_collection = new ArrayList<MetricValueEntries>();

	public Iterable<MetricValueEntries> getMetricValueEntriesCollection() {
		return this.MetricValueEntries_collection;
	}

	public MetricValueInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// A fresh MetricValueEntries parses the matched member's text on its own.
		if (key.equals(MetricValueEntries.indexedLine())) {
			MetricValueEntries_collection.add(new MetricValueEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
