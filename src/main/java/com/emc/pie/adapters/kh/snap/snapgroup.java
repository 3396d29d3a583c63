/*
 * Holds the fields of a snapshot's nested snapGroup object. Snap hands the member text to parse,
 * each key/value reported by Json.parse is stored through onKeyValue, and getid wraps the id
 * string. Nested members and arrays are ignored.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class snapgroup implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275230908139L;

	private Map<snapgroup_keys, String> keysToValues = new HashMap<snapgroup_keys, String>();

	/**
	 * Concatenates the quoted snapgroup_indices keys and trims, giving the quoted word snapGroup
	 * that Snap.onMember matches.
	 */
	public static String indexedLine() {
		String index = "";
		for (snapgroup_indices indexEntry : snapgroup_indices.values()) {
			index += indexEntry.key();
		}
		return index.trim();
	}

	/**
	 * Returns this so the caller can chain. A repeat call writes into the same map instead of a
	 * new one.
	 */
	public snapgroup parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, snapgroup_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	public StringValue getid() {
		String value = keysToValues.get(snapgroup_keys.id);
		return new StringValue(value, snapgroup_keys.id.possibleValues());
	}

	/**
	 * Only the map text is produced, and both equals and hashCode build on it.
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
