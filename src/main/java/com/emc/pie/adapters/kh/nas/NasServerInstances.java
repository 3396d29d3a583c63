/*
 * Turns a NasServer collection response into NasServerEntries, with this object as the observer
 * that Json.parse reports members to.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a NasServer collection response: one NasServerEntries for each object of "entries".
 */
public class NasServerInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 6093156159526063L;

	private List<NasServerEntries> NasServerEntries_collection = new ArrayList<NasServerEntries>();

	/**
	 * Returns the live list, not a copy.
	 */
	public Iterable<NasServerEntries> getNasServerEntriesCollection() {
		return this.NasServerEntries_collection;
	}

	/**
	 * Returns this, so new NasServerInstances().parse(json) builds and fills the object at once.
	 */
	public NasServerInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Each matching member adds exactly one NasServerEntries, while other keys and all scalar
		// or array callbacks add nothing.
		if (key.equals(NasServerEntries.indexedLine())) {
			NasServerEntries_collection.add(new NasServerEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
