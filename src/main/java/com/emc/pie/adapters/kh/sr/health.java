/*
 * Holds the nested health object of a storage resource. StorageResource.onMember calls parse with
 * the member's output. Json.parse then sends the numeric value to keysToValues through onKeyValue
 * and string array elements to two lists through onArrayValue. Nested members are ignored.
 */
package com.emc.pie.adapters.kh.sr;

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
	static final long serialVersionUID = 1040274751832407L;

	/**
	 * Filled only by onKeyValue; it is also the only state that toString, hashCode and equals use.
	 */
	private Map<health_keys, String> keysToValues = new HashMap<health_keys, String>();
	private List<String> descriptions_collection = new ArrayList<String>();
	private List<String> descriptionids_collection = new ArrayList<String>();

	/**
	 * With the single health constant this returns the quoted name that StorageResource.onMember
	 * matches.
	 */
	public static String indexedLine() {
		String index = "";
		for (health_indices k : health_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public health() {
	}

	// for parsing
	@Override
	public void onMember(String key, String output) {

	}

	/**
	 * Returns this for chaining; StorageResource calls it on one long-lived instance, so a
	 * repeated health member appends to the lists.
	 */
	public health parse(String output) {
		Json.parse(this, output);
		return this;
	}

	/**
	 * Gives null to LongValue when no value key was parsed.
	 */
	public LongValue getvalue() {
		String v = keysToValues.get(health_keys.value);
		return new LongValue(v, health_keys.value.possibleValues());
	}

	public Iterable<String> getdescriptionsCollection() {
		return descriptions_collection;
	}

	public Iterable<String> getdescriptionidsCollection() {
		return descriptionids_collection;
	}

	@Override
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		// Uses health_keys.class so the raw key is matched against health_keys constants.
		OutputParser.addKeyValue(keysToValues, health_keys.class, key, value);

	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// The two checks are independent, and elements are kept as strings in arrival order,
		// duplicates included.
		if (arrayKey.equals(com.emc.pie.adapters.kh.sr.descriptions.indexedLine())) {
			descriptions_collection.add(String.valueOf(value));
		}
		if (arrayKey.equals(com.emc.pie.adapters.kh.sr.descriptionids.indexedLine())) {
			descriptionids_collection.add(String.valueOf(value));
		}

	}

}
