package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

/**
 * Root of a metricRealTimeQuery instance: the MetricRealTimeQuery held by its "content" member,
 * null when there is none.
 */
public class MetricRealTimeQueryInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1040275503245117L;

	private MetricRealTimeQuery metricRealTimeQuery;

	public MetricRealTimeQuery getMetricRealTimeQuery() {
		return this.metricRealTimeQuery;
	}

	/**
	 * A second parse keeps the earlier query unless the new output has a matching member.
	 */
	public MetricRealTimeQueryInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Each matching member replaces the field, so the last one seen wins.
		if (key.equals(MetricRealTimeQuery.indexedLine())) {
			metricRealTimeQuery = new MetricRealTimeQuery().parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
