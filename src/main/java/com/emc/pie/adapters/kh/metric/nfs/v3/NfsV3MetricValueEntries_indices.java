/*
 * Supplies the quoted entries member name that NfsV3MetricValueEntries.indexedLine builds its text
 * from.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.IndicesEnum;

public enum NfsV3MetricValueEntries_indices implements IndicesEnum {

	entries("\"entries\"");

	private String key = null;

	NfsV3MetricValueEntries_indices(String key) {
		this.key = key;
	}

	public String key() {
		return this.key;
	}

}
