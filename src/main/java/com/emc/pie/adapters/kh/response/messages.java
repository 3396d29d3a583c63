package com.emc.pie.adapters.kh.response;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one localized message; only the "en-US" key is mapped.
 */
public class messages implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275414256816L;

	// Unique index values to parse the entry of class messages
	public static String indexedLine() {
		String index = "";
		// With the single messages index this yields "\"messages\"", the string ErrorResponse
		// compares member keys against.
		for (messages_indices k: messages_indices.values()) {
			index = index + k.key();
		}
		return index.trim();
	}

	// Map for storing the keys-values of the class
	private Map<messages_keys, String> keysToValues;

	public messages() {
		keysToValues = new HashMap<messages_keys, String>();
	}

	// Accessor for the values stored for keys
	public StringValue getenUS() {
		String v = keysToValues.get(messages_keys.enUS);
		return new StringValue(v, messages_keys.enUS.possibleValues());
	}

	// Parse method to parse responses returned by Json Parser
	public messages parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	// Override callback from Json Parser
	@Override
	public void onMember(String key, String output) {

	}

	// Override callback from Json Parser to retrieve and store the keys and values of the class
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, messages_keys.class, key, value);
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
		// Equality rests on the toString form of the key map, matching hashCode.
		return toString().equals(obj.toString());
	}
}
