/*
 * Gathers the snapshot records of a JSON listing. Each member whose name equals Snap.indexedLine()
 * is parsed into a new Snap and appended, while plain key/values and array values are ignored.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapEntries implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275227250213L;

	private List<Snap> Snap_collection = new ArrayList<Snap>();

	public static String indexedLine() {
		String index = "";
		for (SnapEntries_indices indexEntry : SnapEntries_indices.values()) {
			index += indexEntry.key();
		}
		return index.trim();
	}

	/**
	 * Returns the internal list itself, so Snaps added by later parse calls show through to
	 * earlier callers.
	 */
	public Iterable<Snap> getSnapCollection() {
		return Snap_collection;
	}

	public SnapEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(Snap.indexedLine())) {
			// A fresh Snap is made for every matching member, so the list holds one entry per
			// member in the order the parser reports them.
			Snap_collection.add(new Snap().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	/**
	 * Always empty, so any two SnapEntries are equal and all share one hash code.
	 */
	public String toString() {
		String result = "";
		return result;
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return toString().equals(obj.toString());
	}
}
