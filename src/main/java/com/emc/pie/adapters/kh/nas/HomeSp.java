/*
 * Parses a JSON object and keeps its "id" field as text. Json.parse calls onKeyValue with the
 * pairs it finds, and onKeyValue passes them with HomeSp_keys to OutputParser.addKeyValue, which
 * works on keysToValues. getid then wraps the stored text in a StringValue. Nested members and
 * arrays are ignored.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HomeSp implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040274695527663L;


	/**
	 * Returns the quoted name "homeSP": the single HomeSp_indices key, trimmed of outer
	 * whitespace.
	 */
	public static String indexedLine() {
		String index = "";
		for (HomeSp_indices i : HomeSp_indices.values())
			index += i.key();
		return index.trim();
	}

	private Map<HomeSp_keys, String> keysToValues = new HashMap<HomeSp_keys, String>();

	/**
	 * Returns this instance for chaining; the map is not cleared between calls.
	 */
	public HomeSp parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {

	}
	
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, HomeSp_keys.class, key, value);
	}
	
    @Override
    public void onArrayValue(String arrayKey, String value, String output) {

    }
	
	/**
	 * Passes null to StringValue when parse stored no id, and builds a new wrapper on each call.
	 */
	public StringValue getid() {
		String value = keysToValues.get(HomeSp_keys.id);
		return new StringValue(value, HomeSp_keys.id.possibleValues());		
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

	/**
	 * Equality and hashing use the map rendering, such as {id=abc} after one stored id, together
	 * with an exact class match.
	 */
	@Override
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
