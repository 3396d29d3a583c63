/*
 * Parses one JSON object of double-typed v2 fields into a map keyed by Spa_keys. Each field is
 * exposed through a getter that wraps the raw text in a DoubleValue. Scalar callbacks from
 * Json.parse go to onKeyValue, which hands them to OutputParser.addKeyValue together with the
 * Spa_keys class. Nested members and arrays are ignored. Equality and hashing both rest on
 * toString, the map's text.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("Duplicates")
public class Spa implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275369241911L;

	/**
	 * Holds raw, unconverted text; conversion happens only when a getter builds its DoubleValue.
	 */
	private Map<Spa_keys, String> keysToValues = new HashMap<>();

	public Spa() {
	}

	/**
	 * Concatenates the key of each Spa_indices constant and trims the result. With the single spa
	 * constant the result is the quoted name "spa", quotes included.
	 */
	public static String indexedLine() {
		String index = "";
		for(Spa_indices k : Spa_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	////////////////////////////////////////////////////////////////////////////
	// Accessor
	////////////////////////////////////////////////////////////////////////////
	public 
	Spa parse(String output) {
		// A second call feeds the same map rather than a fresh one, so use a new Spa for each
		// object. Returns this for chaining.
		Json.parse(this, output);
		return this;
	}
	
	/**
	 * Nested objects are dropped here; only flat fields can reach the map.
	 */
	@Override
	public void onMember(String key, String value) {
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		// Resolving a key name to a Spa_keys constant is left to OutputParser.addKeyValue. The
		// constants' keys include their JSON quotes.
		OutputParser.addKeyValue(keysToValues, Spa_keys.class, key, value);
	}

	/**
	 * A field given as an array is ignored, so it does not reach any getter.
	 */
	@Override
	public void onArrayValue(String key, String value, String output) {
	}

	/**
	 * Every getter follows this pattern: look up the raw text, then wrap it with the descriptor of
	 * the same constant, building a new DoubleValue on each call.
	 */
	public 
	DoubleValue getv2Null() {
		// HashMap.get gives null when no v2Null member was parsed, and that null is passed on to
		// DoubleValue unchanged.
		String v = keysToValues.get(Spa_keys.v2Null);
		return new DoubleValue(v, Spa_keys.v2Null.possibleValues());
	}

	public 
	DoubleValue getv2GetAttr() {
		String v = keysToValues.get(Spa_keys.v2GetAttr);
		return new DoubleValue(v, Spa_keys.v2GetAttr.possibleValues());
	}

	public 
	DoubleValue getv2SetAttr() {
		String v = keysToValues.get(Spa_keys.v2SetAttr);
		return new DoubleValue(v, Spa_keys.v2SetAttr.possibleValues());
	}

	public 
	DoubleValue getv2Root() {
		String v = keysToValues.get(Spa_keys.v2Root);
		return new DoubleValue(v, Spa_keys.v2Root.possibleValues());
	}

	public 
	DoubleValue getv2Lookup() {
		String v = keysToValues.get(Spa_keys.v2Lookup);
		return new DoubleValue(v, Spa_keys.v2Lookup.possibleValues());
	}

	public 
	DoubleValue getv2ReadLink() {
		String v = keysToValues.get(Spa_keys.v2ReadLink);
		return new DoubleValue(v, Spa_keys.v2ReadLink.possibleValues());
	}

	public 
	DoubleValue getv2Read() {
		String v = keysToValues.get(Spa_keys.v2Read);
		return new DoubleValue(v, Spa_keys.v2Read.possibleValues());
	}

	public 
	DoubleValue getv2WriteCache() {
		String v = keysToValues.get(Spa_keys.v2WriteCache);
		return new DoubleValue(v, Spa_keys.v2WriteCache.possibleValues());
	}

	public 
	DoubleValue getv2Write() {
		// v2Write and v2WriteCache are separate keys, so a value stored under one is never
		// returned by the other's getter.
		String v = keysToValues.get(Spa_keys.v2Write);
		return new DoubleValue(v, Spa_keys.v2Write.possibleValues());
	}

	public 
	DoubleValue getv2Create() {
		String v = keysToValues.get(Spa_keys.v2Create);
		return new DoubleValue(v, Spa_keys.v2Create.possibleValues());
	}

	public 
	DoubleValue getv2Remove() {
		String v = keysToValues.get(Spa_keys.v2Remove);
		return new DoubleValue(v, Spa_keys.v2Remove.possibleValues());
	}

	public 
	DoubleValue getv2Rename() {
		String v = keysToValues.get(Spa_keys.v2Rename);
		return new DoubleValue(v, Spa_keys.v2Rename.possibleValues());
	}

	public 
	DoubleValue getv2Link() {
		String v = keysToValues.get(Spa_keys.v2Link);
		return new DoubleValue(v, Spa_keys.v2Link.possibleValues());
	}

	public 
	DoubleValue getv2Symlink() {
		String v = keysToValues.get(Spa_keys.v2Symlink);
		return new DoubleValue(v, Spa_keys.v2Symlink.possibleValues());
	}

	public 
	DoubleValue getv2Mkdir() {
		String v = keysToValues.get(Spa_keys.v2Mkdir);
		return new DoubleValue(v, Spa_keys.v2Mkdir.possibleValues());
	}

	public 
	DoubleValue getv2Rmdir() {
		String v = keysToValues.get(Spa_keys.v2Rmdir);
		return new DoubleValue(v, Spa_keys.v2Rmdir.possibleValues());
	}

	public 
	DoubleValue getv2ReadDir() {
		String v = keysToValues.get(Spa_keys.v2ReadDir);
		return new DoubleValue(v, Spa_keys.v2ReadDir.possibleValues());
	}

	public 
	DoubleValue getv2StatFs() {
		String v = keysToValues.get(Spa_keys.v2StatFs);
		// The last of the 18 getters; each Spa_keys constant has exactly one getter here.
		return new DoubleValue(v, Spa_keys.v2StatFs.possibleValues());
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
	 * Two Spa objects are equal when their maps print the same text. hashCode stays consistent
	 * with equals because both derive from toString.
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
