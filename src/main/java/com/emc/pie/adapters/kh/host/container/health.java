/*
 * Holds the health section of a record: parse passes the text to Json.parse with this object as
 * observer. Scalar pairs go to keysToValues through OutputParser.addKeyValue, and array items
 * whose key matches the descriptions or descriptionids index are kept as strings in two lists.
 * Nested members are ignored.
 */
package com.emc.pie.adapters.kh.host.container;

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
 * <p>
 * WARNING: Objects of this class are meant to be called from a single thread.
 * </p>
 */

public class health implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275464250603l;

	private Map<health_keys, String> keysToValues;

	private List<String> descriptions_collection;

	private List<String> descriptionids_collection;


	/**
	 * Joins the keys of health_indices, giving the quoted key "health" with its quote marks;
	 * HostContainer matches member keys against this exact text.
	 */
	public static String indexedLine() {
		String index = "";
		for (health_indices i : health_indices.values())
			index += i.key();
		return index.trim();
	}
	public health() {
		keysToValues = new HashMap<health_keys, String>();
		descriptions_collection = new ArrayList<String>();
		descriptionids_collection = new ArrayList<String>();
	}

	public health parse(String output) { 
		Json.parse(this, output); 
		return this; 
	}

	@Override
	public void onMember(String key, String output) {    
	}
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, health_keys.class, key, value);
	}
	@Override
	public void onArrayValue(String arrayKey, String value, String output) { 
		// These are separate checks, so a value is added to every list whose index text equals the
		// array key.
		if (arrayKey.equals(descriptions.indexedLine()))
			descriptions_collection.add(String.valueOf(value));  
		if (arrayKey.equals(descriptionids.indexedLine()))
			descriptionids_collection.add(String.valueOf(value));  
	}

	public Iterable<String> getdescriptionsCollection() {
		return descriptions_collection;
	}

	public Iterable<String> getdescriptionidsCollection() {
		return descriptionids_collection;
	}

	public LongValue getvalue() {
		// v is null when no value pair was reported; it is wrapped as is, together with the
		// allowed values.
		String v = keysToValues.get(health_keys.value);
		return new LongValue(v, health_keys.value.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		// Only the scalar map is printed, so the two description lists do not affect equality or
		// the hash.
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
