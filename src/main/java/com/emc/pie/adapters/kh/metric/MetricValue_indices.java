/*
 * Lists the index keys for MetricValue; its one constant carries the quoted name "content", which
 * key() returns unchanged.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum MetricValue_indices implements IndicesEnum {
	content("\"content\"");

	private String key;

	private MetricValue_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
