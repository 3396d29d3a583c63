/*
 * Turns a JSON response body into StorageResourceEntries objects. parse hands this object to
 * Json.parse as its observer, and onMember builds one entry for each member with the matching
 * name. The other two callbacks do nothing.
 */
package com.emc.pie.adapters.kh.sr;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a StorageResource collection response: one StorageResourceEntries for each object of "entries".
 */
public class StorageResourceInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 2991331420035788L;

	/**
	 * Only ever appended to, so a second parse call on the same instance adds to the earlier
	 * results.
	 */
	private List<StorageResourceEntries> StorageResourceEntries_collection = new ArrayList<StorageResourceEntries>();

	public Iterable<StorageResourceEntries> getStorageResourceEntriesCollection() {
		return this.StorageResourceEntries_collection;
	}

	public StorageResourceInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Names are compared with equals, so only an exact, case-sensitive match is kept.
		if (key.equals(StorageResourceEntries.indexedLine())) {
			StorageResourceEntries_collection.add(new StorageResourceEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
