/*
 * Gathers FastCacheEntries from a FastCache collection response, using this object as the observer
 * that Json.parse reports members to.
 */
package com.emc.pie.adapters.kh.fast;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a FastCache collection response: one FastCacheEntries for each object of "entries".
 */
public class FastCacheInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 4556250748849463L;

	private List<FastCacheEntries> FastCacheEntries_collection = new ArrayList<FastCacheEntries>();

	/**
	 * Returns the live list as an Iterable rather than a copy, so it also shows what any later
	 * parse adds.
	 */
	public Iterable<FastCacheEntries> getFastCacheEntriesCollection() {
		return this.FastCacheEntries_collection;
	}

	public FastCacheInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Only a member whose key equals FastCacheEntries.indexedLine() is kept, and a new
		// FastCacheEntries parses that member's own text.
		if (key.equals(FastCacheEntries.indexedLine())) {
			FastCacheEntries_collection.add(new FastCacheEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
