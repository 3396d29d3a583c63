/*
 * Holds the values section, which has no counters of its own and only routes its nested members to
 * the Spa and Spb objects created with it. parse passes itself to Json.parse. onMember compares
 * each member key with Spa.indexedLine() and Spb.indexedLine() and parses that member's output
 * into the matching child.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

// Hierarchy:
// - values
public class Values implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275394623138L;
	// Indexed sections
	private Spa spa = new Spa();
	/**
	 * Both children exist before any parse, so getSpa and getSpb never return null, and parsing
	 * again reuses them.
	 */
	private Spb spb = new Spb();

	public static String indexedLine() {
		String index = "";
		for (Values_indices k : Values_indices.values()) {
			index = index + k.key();
		}
		return index.trim();
	}

	public Spa getSpa() {
		return spa;
	}

	public Values parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(Spa.indexedLine())) {
			spa.parse(output);
		}
		// Checked with a separate if, not else-if, so a key matching both lines would feed both
		// children.
		if (key.equals(Spb.indexedLine())) {
			spb.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		// values only holds nested sections
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	public Spb getSpb() {
		return spb;
	}

	@Override
	public String toString() {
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
