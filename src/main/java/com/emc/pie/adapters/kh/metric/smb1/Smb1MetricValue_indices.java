/*
 * Supplies the quoted content key that Smb1MetricValue.indexedLine returns and
 * Smb1MetricValueEntries matches against.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.IndicesEnum;

public enum Smb1MetricValue_indices implements IndicesEnum {
	content ("\"content\"");

	private String key;

	private Smb1MetricValue_indices (String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
