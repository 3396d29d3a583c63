/*
 * Supplies the quoted name "entries", quotes included, that NfsV2MetricValueEntries.indexedLine
 * concatenates and trims.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.IndicesEnum;

public enum NfsV2MetricValueEntries_indices implements IndicesEnum{

	entries("\"entries\"");

	private String key;

	private NfsV2MetricValueEntries_indices(String key){
		this.key=key;
	}
	@Override
	public String key() {
		return this.key;
	}

}
