/*
 * Turns a JSON response body into SystemEntries objects. parse hands this object to Json.parse as
 * its observer, and onMember builds one SystemEntries for each member with the matching name.
 * Scalar and array-value callbacks are ignored.
 */
package com.emc.pie.adapters.kh.system;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a System collection response: one SystemEntries for each object of "entries".
 */
public class SystemInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 2199532218291915L;

	/**
	 * Only appended to, never cleared, so parsing twice with one instance keeps both sets of
	 * entries.
	 */
	private List<SystemEntries> SystemEntries_collection = new ArrayList<SystemEntries>();

	public Iterable<SystemEntries> getSystemEntriesCollection() {
		return this.SystemEntries_collection;
	}

	public SystemInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(SystemEntries.indexedLine())) {
			SystemEntries_collection.add(new SystemEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
