/*
 * Supplies the single quoted key, "values" with its quotes, that Values.indexedLine concatenates.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.IndicesEnum;

public enum Values_indices implements IndicesEnum {
	values("\"values\"");
	private String key;
	private Values_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
