/*
 * Supplies the single quoted "values" key that Values.indexedLine concatenates and trims into its
 * index.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.IndicesEnum;

public enum Values_indices implements IndicesEnum {

	values("\"values\""),
	 ;

	private String key;

	Values_indices(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}

}
