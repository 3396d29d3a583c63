package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.IndicesEnum;

/* 
 * Keys of model ErrorResponse that need to be observed from each entry
 * of the class while parsing the Json response
 */
public enum ErrorResponse_indices implements IndicesEnum {
	/**
	 * The key keeps its JSON quotes so it can be matched against raw member names.
	 */
	error("\"error\""),
	;

	private String key;

	ErrorResponse_indices(String pattern) {
		this.key = pattern;
	}

	@Override
	public String key() {
		return key;
	}
}
