/*
 * Lists the index keys for MetricRealTimeQuery; its one constant carries the quoted name
 * "content", which key() returns as is.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum MetricRealTimeQuery_indices implements IndicesEnum {
	content("\"content\"");

	private String key;

	private MetricRealTimeQuery_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
