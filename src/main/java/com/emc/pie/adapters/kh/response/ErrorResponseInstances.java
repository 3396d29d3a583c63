/*
 * Reads an error body into a single ErrorResponse. parse hands this object to Json.parse as its
 * observer, and onMember passes the matching member's text to the held ErrorResponse. The other
 * two callbacks do nothing.
 */
package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

/**
 * Root of an error body: the ErrorResponse held by its "error" member.
 */
public class ErrorResponseInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1040275503118820L;

	/**
	 * Created up front, so getErrorResponse never returns null, even when no matching member was
	 * seen.
	 */
	private ErrorResponse errorResponse = new ErrorResponse();

	public ErrorResponse getErrorResponse() {
		return this.errorResponse;
	}

	public ErrorResponseInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(ErrorResponse.indexedLine())) {
			errorResponse.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
