/*
 * Builds NfsShareEntries from an NfsShare collection response: Json.parse reads the text and calls
 * back into this object, and onMember keeps each member that matches.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a NfsShare collection response: one NfsShareEntries for each object of "entries".
 */
public class NfsShareInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 9533868620643363L;

	/**
	 * Only onMember adds to this list and nothing clears it, so calling parse twice appends.
	 */
	private List<NfsShareEntries> NfsShareEntries_collection = new ArrayList<NfsShareEntries>();

	public Iterable<NfsShareEntries> getNfsShareEntriesCollection() {
		return this.NfsShareEntries_collection;
	}

	public NfsShareInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// The matched text goes to a fresh NfsShareEntries, and other keys are skipped.
		if (key.equals(NfsShareEntries.indexedLine())) {
			NfsShareEntries_collection.add(new NfsShareEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
