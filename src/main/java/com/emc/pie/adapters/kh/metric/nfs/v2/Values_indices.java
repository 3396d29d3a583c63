/*
 * Supplies the quoted values member name that Values.indexedLine joins into its match text.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Values_indices implements IndicesEnum {

	values("\"values\"");

	private String key = null;

	Values_indices(String key) {
		this.key = key;
	}

	public String key() {
		return this.key;
	}

}
