/*
 * Supplies the quoted member name "spa", quotes included, that Spa.indexedLine concatenates and
 * trims.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Spa_indices implements IndicesEnum{

	spa("\"spa\"");

	private String key;

	private Spa_indices(String key){
		this.key=key;
	}
	@Override
	public String key() {
		return this.key;
	}

}
