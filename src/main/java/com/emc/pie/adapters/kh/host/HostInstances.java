/*
 * Turns a Host collection response into HostEntries objects, which onMember collects as Json.parse
 * reports members to this object.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a Host collection response: one HostEntries for each object of "entries".
 */
public class HostInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 2933828384313077L;

	/**
	 * Entries keep the order in which onMember receives them, and duplicate members become
	 * separate entries.
	 */
	private List<HostEntries> HostEntries_collection = new ArrayList<HostEntries>();

	public Iterable<HostEntries> getHostEntriesCollection() {
		return this.HostEntries_collection;
	}

	public HostInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// A response with no matching member leaves the list empty, never null.
		if (key.equals(HostEntries.indexedLine())) {
			HostEntries_collection.add(new HostEntries().parse(output));
		}
	}

	/**
	 * Scalar members are ignored.
	 */
	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
