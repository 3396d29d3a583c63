/*
 * Holds the fields of a snapshot's nested lun object. Snap passes the member's text to parse,
 * Json.parse reports each key/value to onKeyValue, and getid wraps the stored id string. Nested
 * members and arrays inside the object are ignored.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class lun implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275229385421L;

	private Map<lun_keys, String> keysToValues = new HashMap<lun_keys, String>();

	/**
	 * Concatenates the quoted keys of lun_indices and trims the result, giving the quoted word lun
	 * that Snap.onMember compares each member name with.
	 */
	public static String indexedLine() {
		String index = "";
		for (lun_indices indexEntry : lun_indices.values()) {
			index += indexEntry.key();
		}
		return index.trim();
	}

	/**
	 * Returns this so Snap can parse inline. Calling it again reuses the same map.
	 */
	public lun parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, lun_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	public StringValue getid() {
		String value = keysToValues.get(lun_keys.id);
		return new StringValue(value, lun_keys.id.possibleValues());
	}

	/**
	 * Equality and hashing rest on this map text alone.
	 */
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return toString().equals(obj.toString());
	}
}
