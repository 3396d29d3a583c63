/*
 * Collects LunGroupEntries from a LunGroup collection response: parse passes this object to
 * Json.parse, and onMember turns each matching member into one entry.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a LunGroup collection response: one LunGroupEntries for each object of "entries".
 */
public class LunGroupInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 3167696064121743L;

	private List<LunGroupEntries> LunGroupEntries_collection = new ArrayList<LunGroupEntries>();

	/**
	 * Returns the live list as an Iterable, so whatever later parse calls add shows up through it.
	 */
	public Iterable<LunGroupEntries> getLunGroupEntriesCollection() {
		return this.LunGroupEntries_collection;
	}

	public LunGroupInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Keys other than LunGroupEntries.indexedLine() are skipped.
		if (key.equals(LunGroupEntries.indexedLine())) {
			LunGroupEntries_collection.add(new LunGroupEntries().parse(output));
		}
	}

	/**
	 * Plain key-value pairs are ignored here.
	 */
	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
