/*
 * Parses a health object. Its numeric value field goes through onKeyValue into keysToValues. Four
 * string arrays (descriptions, description ids, resolution ids, resolutions) fill separate lists
 * through onArrayValue, and nested members are ignored. HostInitiator keeps one instance and calls
 * parse on it for every health member it meets, so repeated calls keep appending to the lists.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class health implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275480483684L;

	private Map<health_keys, String> keysToValues = new HashMap<health_keys, String>();
	private List<String> descriptions_collection = new ArrayList<String>();
	private List<String> descriptionids_collection = new ArrayList<String>();
	private List<String> resolutionids_collection = new ArrayList<String>();
	private List<String> resolutions_collection = new ArrayList<String>();

	/**
	 * With the single health_indices constant, the result is "health" with the quotes, the member
	 * name HostInitiator compares against.
	 */
	public static String indexedLine() {
		String index = "";
		for (health_indices k : health_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public health parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(final String key, final String output) {
	}

	@Override
	public void onKeyValue(final String key, final String value, final String output) {
		// This is the only write to keysToValues. Passing health_keys.class lets the raw key be
		// matched against value.
		OutputParser.addKeyValue(keysToValues, health_keys.class, key, value);
	}

	@Override
	public void onArrayValue(final String arrayKey, final String value, final String output) {
		// Each element is routed by its array name, and an element whose name matches none of the
		// four checks is dropped. String.valueOf turns a null element into the text null rather
		// than storing null.
		if (arrayKey.equals(descriptions.indexedLine())) {
			descriptions_collection.add(String.valueOf(value));
		}
		if (arrayKey.equals(descriptionids.indexedLine())) {
			descriptionids_collection.add(String.valueOf(value));
		}
		if (arrayKey.equals(resolutionids.indexedLine())) {
			resolutionids_collection.add(String.valueOf(value));
		}
		if (arrayKey.equals(resolutions.indexedLine())) {
			resolutions_collection.add(String.valueOf(value));
		}
	}

	/**
	 * This getter and the three after it return the internal lists themselves, not copies.
	 */
	public Iterable<String> getdescriptionsCollection(){
		return descriptions_collection;
	}

	public Iterable<String> getdescriptionidsCollection(){
		return descriptionids_collection;
	}

	public Iterable<String> getresolutionidsCollection(){
		return resolutionids_collection;
	}

	public Iterable<String> getresolutionsCollection(){
		return resolutions_collection;
	}
	/**
	 * Reads the raw text for value, which is null if it never appeared, and wraps it with that
	 * key's possibleValues.
	 */
	public LongValue getvalue() {
		String v = keysToValues.get(health_keys.value);
		return new LongValue(v, health_keys.value.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		// Only the map is rendered, so equality and hash code ignore all four lists.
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
