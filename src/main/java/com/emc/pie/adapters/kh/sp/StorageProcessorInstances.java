/*
 * Turns a JSON response body into StorageProcessorEntries objects. parse hands this object to
 * Json.parse as its observer, and onMember builds one entry for each member with the matching
 * name. Scalar and array-value callbacks are ignored.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a StorageProcessor collection response: one StorageProcessorEntries for each object of "entries".
 */
public class StorageProcessorInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1446661122644500L;

	/**
	 * Holds entries in the order onMember added them. Nothing clears it, so repeated parse calls
	 * accumulate entries.
	 */
	private List<StorageProcessorEntries> StorageProcessorEntries_collection = new ArrayList<StorageProcessorEntries>();

	/**
	 * Returns the list field itself, typed as Iterable.
	 */
	public Iterable<StorageProcessorEntries> getStorageProcessorEntriesCollection() {
		return this.StorageProcessorEntries_collection;
	}

	public StorageProcessorInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(StorageProcessorEntries.indexedLine())) {
			StorageProcessorEntries_collection.add(new StorageProcessorEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
