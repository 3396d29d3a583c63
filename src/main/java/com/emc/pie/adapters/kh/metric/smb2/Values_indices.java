package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Supplies the quoted member name "values" for this container.
 */
public enum Values_indices implements IndicesEnum {
	values ("\"values\"");

	private String key;
	Values_indices(String key){
		this.key = key;
	}
	public String key(){
		return key;
	}
}
