/*
 * Turns a HostIPPort collection response into HostIPPortEntries, which the onMember callback
 * gathers while Json.parse reads the text.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a HostIPPort collection response: one HostIPPortEntries for each object of "entries".
 */
public class HostIPPortInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 6249289124956664L;

	private List<HostIPPortEntries> HostIPPortEntries_collection = new ArrayList<HostIPPortEntries>();

	public Iterable<HostIPPortEntries> getHostIPPortEntriesCollection() {
		return this.HostIPPortEntries_collection;
	}

	/**
	 * Returns this, so new HostIPPortInstances().parse(json) creates and fills the object in one
	 * expression.
	 */
	public HostIPPortInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Only the key from HostIPPortEntries.indexedLine() adds an entry, and each call adds
		// exactly one.
		if (key.equals(HostIPPortEntries.indexedLine())) {
			HostIPPortEntries_collection.add(new HostIPPortEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	/**
	 * Array values at this level are ignored.
	 */
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
