/*
 * Holds the health member of a disk: parse registers this as the JSON observer, plain pairs go
 * into keysToValues through OutputParser against Health_keys, and array elements are sorted into
 * two string lists by comparing the array key with the HealthDescriptionIds and HealthDescriptions
 * keys. getvalue turns the stored code into a HealthValue, and the list getters expose the
 * collected text. Equality and hashing use only the printed map, so two objects with the same
 * value but different descriptions count as equal.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1040275055611927L;

	private Map<Health_keys,String> keysToValues = new HashMap<Health_keys,String>();

	/**
	 * Both lists grow in reported order and are never cleared, so parsing twice appends.
	 */
	private List<String> HealthDescriptionIds_collection = new ArrayList<String>();
	private List<String> HealthDescriptions_collection = new ArrayList<String>();


	public static String indexedLine(){
		String index = "";
		for (Health_indices k : Health_indices.values()) {
			index+=k.key();
		}
		return index.trim();
	}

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
	// The two checks are independent, and an array key matching neither is dropped; String.valueOf
	// keeps the element unchanged but would turn a null element into the text "null".
	if (arrayKey.equals(HealthDescriptionIds.indexedLine())) {
		HealthDescriptionIds_collection.add( String.valueOf(value) );
	}
	if (arrayKey.equals(HealthDescriptions.indexedLine())) {
		HealthDescriptions_collection.add( String.valueOf(value) );
	}
	}

	/**
	 * When no value was parsed, the null lookup result makes fromString return
	 * HealthValue.NotFound.
	 */
	public HealthValue getvalue() {
		String v = keysToValues.get(Health_keys.value);
		return HealthValue.fromString(v);
	}

	public Iterable<String> getHealthDescriptionIdsCollection() {
		return this.HealthDescriptionIds_collection;
	}

	public Iterable<String> getHealthDescriptionsCollection() {
		return this.HealthDescriptions_collection;
	}

	@Override
	public String toString() {
	String result="";
	result+= keysToValues.toString();
	return result;
	}

	@Override
	public int hashCode() {
	    return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
	    if (this == obj)
	        return true;
	    if (obj == null)
	        return false;
	    if (getClass() != obj.getClass())
	        return false;
	    return this.toString().equals(obj.toString());
	}

}
