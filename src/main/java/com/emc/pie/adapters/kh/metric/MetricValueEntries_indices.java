/*
 * Lists the index keys for MetricValueEntries; its one constant carries the quoted name "entries",
 * which key() returns unchanged.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum MetricValueEntries_indices implements IndicesEnum {
	entries("\"entries\"");

	private String key;

	private MetricValueEntries_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
