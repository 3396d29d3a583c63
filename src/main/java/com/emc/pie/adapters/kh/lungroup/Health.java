/*
 * Builds one health record from JSON output. Json.parse drives this object's callbacks: scalar
 * keys go into keysToValues through OutputParser.addKeyValue, and array items under two specific
 * keys are appended to two string lists. The getters read those stores back, so they reflect only
 * what earlier parse calls added. Equality and hash code come from the scalar map's text alone.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health implements Serializable,JsonParseObserver {
	static final long serialVersionUID = 1040275208227090L;
	
	/**
	 * Joins every Health_indices key into one match token. With the single constant this gives
	 * "health", quotes included, which LunGroup.onMember compares against member keys.
	 */
	public static String indexedLine() {
		String index="";
		for(Health_indices k : Health_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}
	
	public Health parse(String output) {
		Json.parse(this,output); 
		return this;
	}

	
	/**
	 * Holds raw string values keyed by Health_keys constants; onKeyValue fills it during parse.
	 */
	private Map<Health_keys,String> keysToValues = new HashMap<Health_keys,String>();
	private List<String> HealthDescriptions_collection = new ArrayList<String>();
	private List<String> HealthDescriptionIds_collection = new ArrayList<String>();

	@Override
	public void onMember(String key, String output) {

		
	}

	@Override
	public void onKeyValue(String key, String value, String output)
			 {
		
		OutputParser.addKeyValue(keysToValues, Health_keys.class, key, value);

	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

		
		
		// Each array item is routed by comparing its key with the token from the matching indices
		// class. String.valueOf turns a null item into the text null rather than failing.
		if (arrayKey.equals(HealthDescriptions.indexedLine())) {
			HealthDescriptions_collection.add(String.valueOf(value));
		}

		if (arrayKey.equals(HealthDescriptionIds.indexedLine())) {
			HealthDescriptionIds_collection.add(String.valueOf(value));
		}
	}
	
	/* Start of getters */

	public Iterable<String> getHealthDescriptionsCollection() {
		return HealthDescriptions_collection;
	}

	public Iterable<String> getHealthDescriptionIdsCollection() {
		return HealthDescriptionIds_collection;
	}

	/**
	 * v is null when no value was stored under this key; typing and checking are left to
	 * LongValue, using the spec from Health_keys.
	 */
	public LongValue getvalue() {
		String v = keysToValues.get(Health_keys.value);
		return new LongValue(v, Health_keys.value.possibleValues());
	}
	/* Start of the to string. equals, and hashcode methods */
	
	@Override
	public String toString() {
		String result="";
		return result + keysToValues.toString();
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
		if (getClass() != obj.getClass())
			return false;

		// Only the keysToValues text is compared, so instances whose description lists differ
		// still compare equal and share a hash code.
		return this.toString().equals(obj.toString());

	}
}
