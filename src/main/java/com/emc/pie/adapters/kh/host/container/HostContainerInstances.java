/*
 * Builds HostContainerEntries from a HostContainer collection response: parse passes this object
 * to Json.parse, and each member whose key matches becomes one entry.
 */
package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a HostContainer collection response: one HostContainerEntries for each object of "entries".
 */
public class HostContainerInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1847850320662571L;

	/**
	 * Starts empty when the object is created and is only ever added to, never cleared, so a
	 * second parse appends.
	 */
	private List<HostContainerEntries> HostContainerEntries_collection = new ArrayList<HostContainerEntries>();

	public Iterable<HostContainerEntries> getHostContainerEntriesCollection() {
		return this.HostContainerEntries_collection;
	}

	public HostContainerInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// The matched member's raw text goes to a fresh HostContainerEntries, which parses it
		// itself.
		if (key.equals(HostContainerEntries.indexedLine())) {
			HostContainerEntries_collection.add(new HostContainerEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
