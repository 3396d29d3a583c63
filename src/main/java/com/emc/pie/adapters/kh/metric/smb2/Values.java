/*
 * Parses the object under the "values" member and routes its nested members to an Spa and an Spb.
 * Json.parse calls onMember with each member name and its text. The name is compared with
 * Spa.indexedLine() and with Spb.indexedLine(), and on a match that child parses the text itself.
 * Plain key and value pairs and array values at this level are ignored.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

public class Values implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275343300406L;


	public static String indexedLine() {
		String index = "";
		for (Values_indices i : Values_indices.values())
			index += i.key();
		return index.trim();
	}

	/**
	 * Both children exist from construction, so getSpa and getSpb never return null, even before
	 * parse or when a member is absent.
	 */
	private Spa spa = new Spa();
	private Spb spb = new Spb();

	public Spa getSpa() {
		return spa;
	}

	public Values parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {

			// Both checks run for every member, and each compares the full quoted name such as
			// "spb".
			if (key.equals(Spa.indexedLine())) {
				spa.parse(output);
			}
			
			if (key.equals(Spb.indexedLine())) {
				spb.parse(output);
			}
	}
	
	@Override
	public void onKeyValue(String key, String value, String output) {
		
	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}

	public Spb getSpb() {
		return spb;
	}


	@Override
	public String toString() {
		// The string form is always empty, so any two Values instances are equal and all hash to
		// 0, the hash of an empty string, whatever their children hold.
		String result = "";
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
