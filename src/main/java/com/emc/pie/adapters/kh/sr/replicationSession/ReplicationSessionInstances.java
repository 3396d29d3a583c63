/*
 * Turns a JSON response body into ReplicationSessionEntries objects. parse hands this object to
 * Json.parse as its observer. onMember builds one entry for each member whose name equals
 * ReplicationSessionEntries.indexedLine(), and the key-value and array-value callbacks do nothing.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a ReplicationSession collection response: one ReplicationSessionEntries for each object of "entries".
 */
public class ReplicationSessionInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1557207357558185L;

	/**
	 * Never cleared, so repeated parse calls accumulate entries in the order they arrive.
	 */
	private List<ReplicationSessionEntries> ReplicationSessionEntries_collection = new ArrayList<ReplicationSessionEntries>();

	public Iterable<ReplicationSessionEntries> getReplicationSessionEntriesCollection() {
		return this.ReplicationSessionEntries_collection;
	}

	public ReplicationSessionInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// An exact, case-sensitive match on the member name. Any other member is skipped.
		if (key.equals(ReplicationSessionEntries.indexedLine())) {
			ReplicationSessionEntries_collection.add(new ReplicationSessionEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
