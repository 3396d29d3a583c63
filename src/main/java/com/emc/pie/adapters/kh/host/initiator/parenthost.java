/*
 * Parses a parent host object into a map whose only key is id. onKeyValue stores pairs through
 * OutputParser, and nested members and array elements are ignored. HostInitiator owns one instance
 * and parses every parentHost member it meets into that same object, so later values merge into
 * earlier ones.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class parenthost implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275486728017L;

	private Map<parenthost_keys, String> keysToValues = new HashMap<parenthost_keys, String>();

	/**
	 * With the single parenthost_indices constant, the result is "parentHost" with the quotes, the
	 * member name HostInitiator compares against.
	 */
	public static String indexedLine() {
		String index = "";
		for (parenthost_indices k : parenthost_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public parenthost parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(final String key, final String output) {
	}

	@Override
	public void onKeyValue(final String key, final String value, final String output) {
		// Passing parenthost_keys.class lets the raw key be matched against id, the enum's only
		// constant.
		OutputParser.addKeyValue(keysToValues, parenthost_keys.class, key, value);
	}

	@Override
	public void onArrayValue(final String arrayKey, final String value, final String output) {
	}
	/**
	 * Returns the stored id text, which is null if it never appeared, wrapped with
	 * parenthost_keys.id's possibleValues.
	 */
	public StringValue getid() {
		String v = keysToValues.get(parenthost_keys.id);
		return new StringValue(v, parenthost_keys.id.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		// Equality and hash code rest only on this map rendering.
		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return toString().equals(obj.toString());
	}

}
