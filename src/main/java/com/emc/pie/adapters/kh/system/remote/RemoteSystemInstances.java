/*
 * Turns a JSON response body into RemoteSystemEntries objects. parse hands this object to
 * Json.parse as its observer. onMember builds one entry for each member whose name equals
 * RemoteSystemEntries.indexedLine(), and the other two callbacks do nothing.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a RemoteSystem collection response: one RemoteSystemEntries for each object of "entries".
 */
public class RemoteSystemInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 6251171444815541L;

	/**
	 * Holds entries in arrival order. Nothing clears it, so repeated parse calls on one instance
	 * accumulate.
	 */
	private List<RemoteSystemEntries> RemoteSystemEntries_collection = new ArrayList<RemoteSystemEntries>();

	public Iterable<RemoteSystemEntries> getRemoteSystemEntriesCollection() {
		return this.RemoteSystemEntries_collection;
	}

	/**
	 * Returns this, so construction and parsing fit in one expression.
	 */
	public RemoteSystemInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(RemoteSystemEntries.indexedLine())) {
			RemoteSystemEntries_collection.add(new RemoteSystemEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
