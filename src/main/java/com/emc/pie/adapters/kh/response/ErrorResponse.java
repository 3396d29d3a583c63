package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds the scalar fields of one error object plus every nested messages entry met
 * while parsing; equality and hashing follow the scalar fields only.
 */
public class ErrorResponse implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275412764378L;

	// Unique index values to parse the entry of class ErrorResponse
	public static String indexedLine() {
		String index = "";
		// Keys are joined in enum order; with the single "error" index this yields "\"error\"".
		for (ErrorResponse_indices k: ErrorResponse_indices.values()) {
			index = index + k.key();
		}
		return index.trim();
	}
	
	// List for storing the instances of all multi-value fields
	private List<messages> messages_collection = new ArrayList<>();

	// Map for storing the keys-values of the class
	private Map<ErrorResponse_keys, String> keysToValues;

	public ErrorResponse() {
		keysToValues = new HashMap<ErrorResponse_keys, String>();
	}

	// Accessor for the values stored for keys
	public LongValue geterrorCode() {
		String v = keysToValues.get(ErrorResponse_keys.errorCode);
		return new LongValue(v, ErrorResponse_keys.errorCode.possibleValues());
	}
	public LongValue gethttpStatusCode() {
		String v = keysToValues.get(ErrorResponse_keys.httpStatusCode);
		return new LongValue(v, ErrorResponse_keys.httpStatusCode.possibleValues());
	}
	public LongValue getcreated() {
		String v = keysToValues.get(ErrorResponse_keys.created);
		return new LongValue(v, ErrorResponse_keys.created.possibleValues());
	}

	public Iterable<messages> getmessagesCollection() {
		return messages_collection;
	}

	// Parse method to parse responses returned by Json Parser
	public ErrorResponse parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	// Override callback from Json Parser
	@Override
	public void onMember(String key, String output) {
		// Only a member whose key equals the messages index line is turned into a messages entry;
		// other members are ignored, and each match appends, so repeated members are all kept.
		if (key.equals(messages.indexedLine())) {
			messages_collection.add(new messages().parse(output));
			return;
		}
	}

	// Override callback from Json Parser to retrieve and store the keys and values of the class
	@Override
	public void onKeyValue(String key, String value, String output) {
		// Storing and filtering of unknown keys is left to OutputParser; a repeated key is handled
		// there too.
		OutputParser.addKeyValue(keysToValues, ErrorResponse_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}

	@Override
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		// Hash is derived from toString so it stays consistent with equals, which also compares
		// toString output.
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The messages collection is not part of toString, so two errors with the same codes but
		// different messages compare equal.
		return toString().equals(obj.toString());
	}
}
