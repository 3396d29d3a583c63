/*
 * Parses one entry of an initiator's paths into a map whose only key is id. onKeyValue stores
 * pairs through OutputParser, and nested members and array elements are ignored. Unlike health and
 * parent host, HostInitiator creates a fresh paths object for each paths member it meets and keeps
 * them all in a list.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class paths implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275488187698L;

	private Map<paths_keys, String> keysToValues = new HashMap<paths_keys, String>();

	/**
	 * With the single paths_indices constant, the result is "paths" with the quotes, the member
	 * name HostInitiator compares against.
	 */
	public static String indexedLine() {
		String index = "";
		for (paths_indices k : paths_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public paths parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(final String key, final String output) {
	}

	@Override
	public void onKeyValue(final String key, final String value, final String output) {
		// Passing paths_keys.class lets the raw key be matched against id, the enum's only
		// constant.
		OutputParser.addKeyValue(keysToValues, paths_keys.class, key, value);
	}

	@Override
	public void onArrayValue(final String arrayKey, final String value, final String output) {
	}
	/**
	 * Returns the stored id text, which is null if it never appeared, wrapped with paths_keys.id's
	 * possibleValues.
	 */
	public StringValue getid() {
		String v = keysToValues.get(paths_keys.id);
		return new StringValue(v, paths_keys.id.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		// Two paths objects are equal, and hash alike, exactly when their map renderings match.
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
