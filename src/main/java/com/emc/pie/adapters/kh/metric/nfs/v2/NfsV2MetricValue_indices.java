/*
 * Supplies the quoted member name "content" that NfsV2MetricValueEntries matches before creating
 * and parsing a new NfsV2MetricValue.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.IndicesEnum;

public enum NfsV2MetricValue_indices implements IndicesEnum{

	content("\"content\"");

	private String key;

	private NfsV2MetricValue_indices(String key){
		this.key=key;
	}
	@Override
	public String key() {
		return this.key;
	}

}
