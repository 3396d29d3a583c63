/*
 * Collects NfsV2MetricValue objects from JSON. Each member whose name equals
 * NfsV2MetricValue.indexedLine(), the quoted name "content", is parsed on its own and appended to
 * the list. All other members and all scalar and array callbacks are ignored. indexedLine() yields
 * the quoted name "entries".
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NfsV2MetricValueEntries implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275365648013L;

	/**
	 * Entries keep callback order. Each repeated content member adds a new entry, and further
	 * parse calls on the same object keep appending.
	 */
	private List<NfsV2MetricValue> NfsV2MetricValue_collection = new ArrayList<>();

	public NfsV2MetricValueEntries() {
	}

	public static String indexedLine() {
		String index = "";
		for(NfsV2MetricValueEntries_indices k : NfsV2MetricValueEntries_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	////////////////////////////////////////////////////////////////////////////
	// Collection Accessor
	////////////////////////////////////////////////////////////////////////////

	public Iterable<NfsV2MetricValue> getNfsV2MetricValueCollection() {
		// Returns the backing list itself, typed as Iterable, not a copy.
		return NfsV2MetricValue_collection;
	}
	
	public 
	NfsV2MetricValueEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}
	
	@Override
	public void onMember(String key, String value) {
		if(key.equals(NfsV2MetricValue.indexedLine())) {
			// A fresh NfsV2MetricValue per member keeps the fields of different entries separate.
			NfsV2MetricValue_collection.add(new NfsV2MetricValue().parse(value));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String key, String value, String output) {
	}

	////////////////////////////////////////////////////////////////////////////
	// Object
	////////////////////////////////////////////////////////////////////////////

	@Override
	public String toString() {
		String result = "";
		result += "";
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
