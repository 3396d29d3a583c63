package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.IndicesEnum;

/* 
 * Keys of model messages that need to be observed from each entry
 * of the class while parsing the Json response
 */
public enum messages_indices implements IndicesEnum {
	/**
	 * Quoted so it matches the raw member name "messages" in the JSON.
	 */
	messages("\"messages\""),
	;

	private String key;

	messages_indices(String pattern) {
		this.key = pattern;
	}

	@Override
	public String key() {
		return key;
	}
}
