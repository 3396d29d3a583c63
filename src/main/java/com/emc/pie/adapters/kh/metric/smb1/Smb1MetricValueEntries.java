/*
 * Collects one Smb1MetricValue for each JSON member whose key equals
 * Smb1MetricValue.indexedLine(), that is content in quotes, and exposes them in callback order.
 * Plain key/value pairs and array elements are ignored.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Smb1MetricValueEntries implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275296481830L;

	private List<Smb1MetricValue> Smb1MetricValue_collection = new ArrayList<Smb1MetricValue>();

	public static String indexedLine() {
		String index = "";
		for (Smb1MetricValueEntries_indices k : Smb1MetricValueEntries_indices.values()) {
			index = index + k.key();
		}
		return index.trim();
	}

	public Iterable<Smb1MetricValue> getSmb1MetricValueCollection() {
		return Smb1MetricValue_collection;
	}

	public Smb1MetricValueEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}

	public void onMember(String key, String output) {
		if (key.equals(Smb1MetricValue.indexedLine())){
			// Each match gets a fresh object, so repeated members are kept as separate entries.
			Smb1MetricValue_collection.add(new Smb1MetricValue().parse(output));
		}
	}

	public void onKeyValue(String key, String value, String output) {

	}

	public void onArrayValue(String arrayKey, String value, String output) {

	}

	/**
	 * Returns the empty string, so hashCode is always 0 and any two instances are equal under
	 * equals.
	 */
	public String toString() {
		String result = "";
		return result;
	}
	public int hashCode() {
		return toString().hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		return toString().equals(obj.toString());
	}

}
