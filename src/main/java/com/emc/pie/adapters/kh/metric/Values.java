/*
 * Receives JSON parse callbacks and forwards only members named by Spa.indexedLine() or
 * Spb.indexedLine() to the spa and spb objects that the constructor creates. Scalar and array
 * callbacks are ignored.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("Duplicates")
public class Values implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275245117844L;

	private Map<Values_keys, String> keysToValues = new HashMap<>();

	private Spa spa;
	private Spb spb;

	public Values() {
		spa=new Spa();
		spb=new Spb();
	}

	/**
	 * Concatenates the key of each Values_indices constant and trims the result. With the single
	 * constant this gives the quoted name "values", quotes included.
	 */
	public static String indexedLine() {
		String index = "";
		for(Values_indices k : Values_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	////////////////////////////////////////////////////////////////////////////
	// Accessor
	////////////////////////////////////////////////////////////////////////////


	public 
	
	Spa getSpa() {
		return spa;
	}

	/**
	 * Returns this so that construction and parsing can be chained in one expression.
	 */
	public 
	Values parse(String output) {
		Json.parse(this, output);
		return this;
	}

	
	@Override
	public void onMember(String key, String value) {
		// The two checks are separate ifs, not else-if, so a name matching both indexed lines is
		// parsed by spa and by spb.
		if(key.equals(Spa.indexedLine())) {
			spa.parse(value);
		}
		if(key.equals(Spb.indexedLine())) {
			spb.parse(value);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String key, String value, String output) {
	}

	public 
	Spb getSpb() {
		// Never null: the constructor assigns spb and no setter exists.
		return spb;
	}

	////////////////////////////////////////////////////////////////////////////
	// Object
	////////////////////////////////////////////////////////////////////////////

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
	 * Equality compares toString text, which shows keysToValues only, so spa and spb take no part
	 * in equals or hashCode.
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
