/*
 * Turns a JSON response body into PoolEntries objects. parse hands this object to Json.parse as
 * its observer, and onMember builds one PoolEntries for each member whose name matches. The
 * key-value and array-value callbacks do nothing.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a Pool collection response: one PoolEntries for each object of "entries".
 */
public class PoolInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 6680172517175385L;

	/**
	 * This list is only ever appended to. Calling parse twice on one instance keeps the first
	 * results and adds the second ones after them.
	 */
	private List<PoolEntries> PoolEntries_collection = new ArrayList<PoolEntries>();

	public Iterable<PoolEntries> getPoolEntriesCollection() {
		return this.PoolEntries_collection;
	}

	public PoolInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(PoolEntries.indexedLine())) {
			PoolEntries_collection.add(new PoolEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
