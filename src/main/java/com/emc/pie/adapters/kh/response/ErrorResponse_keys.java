/*
 * Lists the three numeric members of an ErrorResponse reply, each with its quoted JSON name and a
 * value descriptor, and hands both to one KeyEnumBase per constant that every method of the enum
 * delegates to.
 */
package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/* 
 * Keys of model ErrorResponse that need to be matched against the Json response
 */
public enum ErrorResponse_keys implements KeyEnum {
	/**
	 * Each descriptor string comes back through possibleValues and is passed to LongValue by the
	 * matching getter in ErrorResponse.
	 */
	errorCode("\"errorCode\"", "@Long,Long"),
	httpStatusCode("\"httpStatusCode\"", "@Long,Long"),
	created("\"created\"", "@Long,Long"),
	;

	private KeyEnumBase keyEnumBase;

	ErrorResponse_keys(String pattern, String values) {
		keyEnumBase = new KeyEnumBase(pattern, values);
	}

	@Override
	public String key() {
		return keyEnumBase.key();
	}

	@Override
	public String[] possibleValues() {
		return keyEnumBase.possibleValues();
	}

	@Override
	public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}

	@Override
	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
