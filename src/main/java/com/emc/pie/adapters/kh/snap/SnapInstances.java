/*
 * Turns a JSON response body into SnapEntries objects. parse hands this object to Json.parse as
 * its observer. onMember parses each member whose name equals SnapEntries.indexedLine() into a new
 * SnapEntries, and the other two callbacks do nothing.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a Snap collection response: one SnapEntries for each object of "entries".
 */
public class SnapInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 6274089174140111L;

	private List<SnapEntries> SnapEntries_collection = new ArrayList<SnapEntries>();

	public Iterable<SnapEntries> getSnapEntriesCollection() {
		return this.SnapEntries_collection;
	}

	/**
	 * Returns this, so new SnapInstances().parse(body) gives back the filled object in one
	 * expression.
	 */
	public SnapInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(SnapEntries.indexedLine())) {
			SnapEntries_collection.add(new SnapEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
