/*
 * Turns a JSON response body into StorageTierEntries objects. parse hands this object to
 * Json.parse as its observer, and onMember builds one entry for each member with the matching
 * name. Scalar and array-value callbacks are ignored.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a StorageTier collection response: one StorageTierEntries for each object of "entries".
 */
public class StorageTierInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 6013987971094448L;

	/**
	 * Only ever appended to, so a second parse call adds to the earlier results instead of
	 * replacing them.
	 */
	private List<StorageTierEntries> StorageTierEntries_collection = new ArrayList<StorageTierEntries>();

	public Iterable<StorageTierEntries> getStorageTierEntriesCollection() {
		return this.StorageTierEntries_collection;
	}

	public StorageTierInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Names are compared with equals, so only an exact, case-sensitive match creates an entry.
		if (key.equals(StorageTierEntries.indexedLine())) {
			StorageTierEntries_collection.add(new StorageTierEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
