/*
 * Supplies the quoted entries key, which Smb1MetricValueEntries.indexedLine joins and trims into
 * its key string.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.IndicesEnum;

public enum Smb1MetricValueEntries_indices implements IndicesEnum {
	entries ("\"entries\"");

	private String key;

	private Smb1MetricValueEntries_indices (String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
