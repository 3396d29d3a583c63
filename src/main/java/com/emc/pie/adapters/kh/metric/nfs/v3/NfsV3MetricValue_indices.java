/*
 * Supplies the quoted content member name that NfsV3MetricValue.indexedLine returns.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.IndicesEnum;

public enum NfsV3MetricValue_indices implements IndicesEnum {

	content("\"content\"");

	private String key = null;

	NfsV3MetricValue_indices(String key) {
		this.key = key;
	}

	public String key() {
		return this.key;
	}

}
