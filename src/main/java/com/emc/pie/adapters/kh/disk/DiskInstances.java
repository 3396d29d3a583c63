/*
 * Builds a list of DiskEntries from a Disk collection response: parse hands this object to
 * Json.parse, and onMember adds one entry for each member that matches.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a Disk collection response: one DiskEntries for each object of "entries".
 */
public class DiskInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 9537610396283960L;

	/**
	 * Only onMember adds to this list and nothing clears it, so calling parse twice appends to the
	 * earlier results.
	 */
	private List<DiskEntries> DiskEntries_collection = new ArrayList<DiskEntries>();

	public Iterable<DiskEntries> getDiskEntriesCollection() {
		return this.DiskEntries_collection;
	}

	/**
	 * Returns this, so new DiskInstances().parse(json) creates and fills the object in one step.
	 */
	public DiskInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Any other key is skipped.
		if (key.equals(DiskEntries.indexedLine())) {
			DiskEntries_collection.add(new DiskEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
