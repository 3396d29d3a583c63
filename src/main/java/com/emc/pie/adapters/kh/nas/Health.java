/*
 * Parses a health JSON object into one numeric field and two string lists. Json.parse calls
 * onKeyValue for plain pairs, which go through OutputParser.addKeyValue into keysToValues and are
 * read back by getvalue as a LongValue. It calls onArrayValue for array entries, which are
 * appended to one of two lists. The list is chosen by comparing the array key with
 * HealthDescriptions.indexedLine() and HealthDescriptionIds.indexedLine(). Nested members are
 * ignored.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040274697122191L;


	/**
	 * Returns the quoted name "health": the single Health_indices key, trimmed of outer
	 * whitespace.
	 */
	public static String indexedLine() {
		String index = "";
		for (Health_indices i : Health_indices.values())
			index += i.key();
		return index.trim();
	}

	private Map<Health_keys, String> keysToValues = new HashMap<Health_keys, String>();
	
	// string entries of the "descriptions" array
	private List<String> HealthDescriptions_collection = new ArrayList<String>();
	
	// string entries of the "descriptionIds" array
	private List<String> HealthDescriptionIds_collection = new ArrayList<String>();

	public Health parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {

	}
	
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, Health_keys.class, key, value);
	}
	
    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
		// Entries keep input order. An array whose key matches neither name is dropped, and a
		// second parse on the same instance appends again rather than replacing.
		if (arrayKey.equals(HealthDescriptions.indexedLine())) {
			HealthDescriptions_collection.add(String.valueOf(value));
		}
		
		if (arrayKey.equals(HealthDescriptionIds.indexedLine())) {
			HealthDescriptionIds_collection.add(String.valueOf(value));
		}

    }
	
	/**
	 * Passes null to LongValue when parse stored no value.
	 */
	public LongValue getvalue() {
		String value = keysToValues.get(Health_keys.value);
		return new LongValue(value, Health_keys.value.possibleValues());		
	}
	
	/**
	 * Returns the list itself rather than a copy, so entries added by later parses show through
	 * it.
	 */
	public Iterable<String> getHealthDescriptionsCollection() {
		return HealthDescriptions_collection;
	}
	
	public Iterable<String> getHealthDescriptionIdsCollection() {
		return HealthDescriptionIds_collection;
	}
	


	@Override
	public String toString() {
		// Only the map is rendered, so the two description lists take no part in equality or
		// hashing.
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
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		return toString().equals(obj.toString());
	}
		
}
