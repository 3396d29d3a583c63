/*
 * Supplies the quoted member name "values", quotes included, that Values.indexedLine concatenates
 * and trims.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum Values_indices implements IndicesEnum{

	values("\"values\"");

	private String key;

	private Values_indices(String key){
		this.key=key;
	}
	@Override
	public String key() {
		return this.key;
	}

}
