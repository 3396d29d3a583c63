/*
 * Supplies a single index constant whose key, returned by key(), is the quoted JSON name "paths".
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.IndicesEnum;

public enum paths_indices implements IndicesEnum{

	paths("\"paths\"");

	private String key;

	private paths_indices(String key){
		this.key=key;
	}
	@Override
	public String key() {
		return this.key;
	}

}
