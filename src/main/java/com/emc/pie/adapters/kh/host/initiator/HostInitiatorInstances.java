/*
 * Collects HostInitiatorEntries from a HostInitiator collection response, with this object as the
 * observer that Json.parse calls for each member it reads.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a HostInitiator collection response: one HostInitiatorEntries for each object of "entries".
 */
public class HostInitiatorInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 9193883021837429L;

	private List<HostInitiatorEntries> HostInitiatorEntries_collection = new ArrayList<HostInitiatorEntries>();

	/**
	 * Returns the live list, not a copy, and the Iterable type gives callers no add method.
	 */
	public Iterable<HostInitiatorEntries> getHostInitiatorEntriesCollection() {
		return this.HostInitiatorEntries_collection;
	}

	public HostInitiatorInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Other keys are dropped, and the matched text goes to a new HostInitiatorEntries, so each
		// member becomes its own entry.
		if (key.equals(HostInitiatorEntries.indexedLine())) {
			HostInitiatorEntries_collection.add(new HostInitiatorEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
