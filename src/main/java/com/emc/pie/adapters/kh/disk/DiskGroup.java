/*
 * Holds the disk-group member of a disk: Disk hands the nested JSON to parse, which registers this
 * as observer so plain key/value pairs are stored through OutputParser against DiskGroup_keys.
 * Nested members and arrays are ignored. getid wraps the stored string with its possible values on
 * each call, returning a wrapper around null until an id has been parsed.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DiskGroup implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1040275054140629L;

	private Map<DiskGroup_keys,String> keysToValues = new HashMap<DiskGroup_keys,String>();


	/**
	 * Yields "\"diskGroup\"", quotes included, the key Disk compares nested members against.
	 */
	public static String indexedLine(){
		String index = "";
		for (DiskGroup_indices k : DiskGroup_indices.values()) {
			index+=k.key();
		}
		return index.trim();
	}

	public DiskGroup parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, DiskGroup_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	public StringValue getid() {
		String v = keysToValues.get(DiskGroup_keys.id);
		return new StringValue(v, DiskGroup_keys.id.possibleValues());
	}

	@Override
	public String toString() {
	String result="";
	// Equality and hashing derive from this string, so two groups are equal when their maps print
	// the same.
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
