/*
 * Top-level result of a list query. Parsing runs Json.parse with this object as the observer. Each
 * nested member keyed like StorageResource.indexedLine() is parsed into a new StorageResource and
 * collected in arrival order. Scalar and array callbacks are ignored at this level.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageResourceEntries implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040274743277899L;

	/**
	 * One element per matched member, in the order Json.parse reports them.
	 */
	private List<StorageResource> StorageResource_collection = new ArrayList<StorageResource>();

	public static String indexedLine() {
		String index = "";
		for (StorageResourceEntries_indices k : StorageResourceEntries_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public StorageResourceEntries() {
	}

	// for parsing
	@Override
	public void onMember(String key, String output) {
		// Every matching member gets its own StorageResource parsed from that member's output
		// text, so entries share no state.
		if (key.equals(com.emc.pie.adapters.kh.sr.StorageResource.indexedLine()))
			StorageResource_collection.add(new StorageResource().parse(output));
	}

	/**
	 * Returns this for chaining; a second call appends more entries to the same list.
	 */
	public StorageResourceEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}

	public Iterable<StorageResource> getStorageResourceCollection() {
		return StorageResource_collection;
	}

	@Override
	public String toString() {
		String result = "";
		return result;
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
		if (this.getClass() != obj.getClass())
			return false;
		// Equality depends only on the toString results of the two objects.
		return this.toString().equals(obj.toString());
	}

	/**
	 * Nothing at this level is kept; all data lives in the nested resources.
	 */
	@Override
	public void onKeyValue(String key, String value, String output) {

	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}

}
